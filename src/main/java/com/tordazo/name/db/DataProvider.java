/*
 * Content provider over the bundled SQLite database, reached through DbHelper. Each URI is matched
 * to a table name, and that name is accepted only if DbHelper.tableObservers lists it. Query,
 * update, delete and insert then run on that table, and each change notifies every URI registered
 * for the table. A query URI that matches no table but contains search_suggest_query is answered
 * with name suggestions built from the names table. Every operation catches its own exceptions,
 * logs them and returns 0, the input URI or null instead of throwing.
 */
package com.tordazo.name.db;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.tordazo.name.activities.NameDetailsActivity;
import com.horoscope.paid.R;

import java.util.HashSet;

public class DataProvider extends ContentProvider {
	/**
	 * Codes 1 to 9 are turned back into table names by getTableName; any other URI matches
	 * NO_MATCH.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		uriMatcher.addURI(DbContract.baseUri.getAuthority(), "table/data", 1);
		uriMatcher.addURI(DbContract.baseUri.getAuthority(), "table/names", 2);
		uriMatcher.addURI(DbContract.baseUri.getAuthority(), "table/numerology", 3);
		uriMatcher.addURI(DbContract.baseUri.getAuthority(), "table/liters", 4);
		uriMatcher.addURI(DbContract.baseUri.getAuthority(), "table/months", 5);
		uriMatcher.addURI(DbContract.baseUri.getAuthority(), "table/hours", 6);
		uriMatcher.addURI(DbContract.baseUri.getAuthority(), "table/by_sign", 7);
		uriMatcher.addURI(DbContract.baseUri.getAuthority(), "table/kio", 8);
		uriMatcher.addURI(DbContract.baseUri.getAuthority(), "table/blood", 9);
	}
    
    /**
     * Set in onCreate; every operation below reads it.
     */
    private DbHelper dbHelper = null;

	@Override
    public String getType(Uri uri) {
        // Returns null for every URI; no MIME types are declared.
        return null;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new DbHelper(getContext());
        return true;
    }
    
    private String getTableName(Uri uri) {
    	String s = null;
        switch (uriMatcher.match(uri)) {
	        case 1: s = "data"; break;
	        case 2: s = "names"; break;
	        case 3: s = "numerology"; break;
	        case 4: s = "liters"; break;
	        case 5: s = "months"; break;
	        case 6: s = "hours"; break;
	        case 7: s = "by_sign"; break;
	        case 8: s = "kio"; break;
	        case 9: s = "blood"; break;
        }
        if(DbHelper.tableObservers.containsKey(s)) {
        	return s;
        }
        return null;
    }
    
    /**
     * Calls notifyChange on each URI registered for the table; a table registered with no URIs
     * maps to a null set and is skipped.
     */
    private void notifyUris(String table) {
    	HashSet<Uri> uris = DbHelper.tableObservers.get(table);
    	if(uris != null && !uris.isEmpty()) {
    		ContentResolver contentResolver = getContext().getContentResolver();
    		for(Uri u : uris) {
    			contentResolver.notifyChange(u , null);
    		}
    	}
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        try {
        	String table = getTableName(uri);
	
	        if(table != null) {
		        SQLiteDatabase db = dbHelper.getWritableDatabase();
		        
		        // Observers are notified only when at least one row changed.
		        int rows = db.update(table, contentValues, selection, selectionArgs);
		        if (rows > 0) {
			        notifyUris(table);
		        }
		        return rows;
	        }
	
	        return 0;
        }catch (Exception e) {
	        // Any failure, including one thrown while DbHelper copies the database, is logged and
	        // reported as 0 rows.
	        Log.e("horo_app", "Update in DB is failed.", e);
	        return 0;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
	        String table = getTableName(uri);
	
	        if(table != null) {
		        SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		        int rows = db.delete(table, selection, selectionArgs);
		        if(rows > 0) {
			        notifyUris(table);
		        }
		        return rows;
	        }
	
	        return 0;
        }catch (Exception e) {
	        Log.e("horo_app", "Delete from DB is failed", e);
            return 0;
        }

    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        try {
        	String table = getTableName(uri);
	
	        if(table != null) {
		        SQLiteDatabase db = dbHelper.getWritableDatabase();
		
		        // Observers are notified whatever db.insert returns, and the call returns the
		        // request URI, not a row URI.
		        db.insert(table, null, contentValues);
		        notifyUris(table);
	        }
	
	        // An unregistered table is skipped silently, and the input URI is still returned.
	        return uri;
        }catch (Exception e) {
	        Log.e("horo_app", "Insert into DB is failed.", e);
            return uri;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
	    try {
		    String table = getTableName(uri);
	
		    if(table != null) {
			    SQLiteDatabase db = dbHelper.getReadableDatabase();
			    // No GROUP BY or HAVING clause is used; projection, selection and sortOrder pass
			    // straight through.
			    Cursor cursor = db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
			
			    // Ties the cursor to the request URI, so a later notifyChange on that URI tells
			    // its observers that the data changed.
			    cursor.setNotificationUri(getContext().getContentResolver(), uri);
			    return cursor;
		    }
		    // обработка поиска в меню
		    else if(uri.toString().contains("search_suggest_query")) {
			    // The last path segment carries the typed text; it is lowercased, URI-decoded and
			    // passed through NameDetailsActivity.normalizeName before it is matched.
			    String search = NameDetailsActivity.normalizeName(Uri.decode(uri.getLastPathSegment().toLowerCase()));
			
			    SQLiteDatabase db = dbHelper.getReadableDatabase();
			
			    Cursor source = null;
			    MatrixCursor cursor = null;
			
			    // A prefix search: the text plus "%" in LIKE matches every name that begins with
			    // it.
			    source = db.query("names", null, "names_name LIKE ?", new String[]{search + "%"}, null, null, sortOrder);
			    // Columns follow SearchManager's suggestion contract: row id, display text, intent
			    // data and icon.
			    cursor = new MatrixCursor(new String[]{"_id", SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_INTENT_DATA, SearchManager.SUGGEST_COLUMN_ICON_1});
			
			    if(null != source) {
				    for(source.moveToFirst(); !source.isAfterLast(); source.moveToNext()) {
					    int id = source.getInt(source.getColumnIndex("_id"));
					    String name = source.getString(source.getColumnIndex("names_name"));
					    String sex = source.getString(source.getColumnIndex("names_sex"));
					
					    // The name fills both the display text and the intent data; sex "m" picks
					    // suggestion_m, and any other value, null included, picks suggestion_w.
					    cursor.addRow(new Object[]{id, name, name, "m".equals(sex)
							    ? R.drawable.suggestion_m : R.drawable.suggestion_w});
				    }
				    source.close();
			    }
			
			    return cursor;
		    }
	    } catch (Exception e){
		    // After a logged failure, or for a URI that is neither a table nor a search, the query
		    // returns null.
		    Log.e("horo_app", "Query for DB is failed.", e);
	    }


        return null;
    }
}
