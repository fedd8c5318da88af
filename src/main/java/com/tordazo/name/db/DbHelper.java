/*
 * SQLiteOpenHelper whose database is a prebuilt file assembled from app assets, not created by
 * SQL. Before any database is opened, the file's stored version is checked; if the file is
 * missing, cannot be opened or carries another version, it is rebuilt by copying the assets. The
 * static tableObservers map is shared with DataProvider. It serves both as the list of table names
 * the provider accepts and as the URIs that a change to each table notifies. The constructor must
 * run before the two getters, since it sets the static dbPath they use.
 */
package com.tordazo.name.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

import com.tordazo.goroskop.HoroApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;

class DbHelper extends SQLiteOpenHelper {
	
	/**
	 * Path of the app's files directory, ending with a separator; it stays null until the first
	 * DbHelper is constructed.
	 */
	private static String dbPath = null;
	private static final String dbFile = "db23.sqlite";
	/**
	 * Must equal the user version stored inside the copied file, or every open triggers a fresh
	 * copy.
	 */
	private static final int version = 2;
	/**
	 * Maps table name to the URIs notified when it changes; a table missing from this map is
	 * refused by DataProvider.
	 */
	public static final HashMap<String, HashSet<Uri>> tableObservers = new HashMap<String, HashSet<Uri>>();
	
	static {
		registerTable("data", DataTable.dataUri);
		registerTable("names", NamesTable.namesUri);
		registerTable("numerology", NumerologyTable.numerologyUri);
		registerTable("liters", LitersTable.litersUri);
		registerTable("hours", HoursTable.hoursUri);
		registerTable("months", MonthsTable.monthsUri);
		registerTable("by_sign", BySignTable.bySignUri);
		registerTable("kio", KioTable.kioUri);
		registerTable("blood", BloodTable.bloodUri);
	}

	public DbHelper(Context context) {
		// Also sets the static dbPath, which isVersionCurrent and copyDatabase depend on.
		super(context, (dbPath = context.getFilesDir().getPath() + File.separator) + dbFile, null, version);
	}

	/**
	 * Called with no URIs, it stores null for the table, so the table is still allowed but
	 * notifies nothing.
	 */
	private static void registerTable(String table, Uri... uris) {
		HashSet<Uri> set = null;
		if(uris.length > 0) {
			set = new HashSet<Uri>();
			for(Uri u : uris) {
				set.add(u);
			}
		}
		tableObservers.put(table, set);
	}
	
	/**
	 * Returns false when the file is missing, cannot be opened read-only, or stores another
	 * version, for example 1 while version is 2; the finally block closes any handle it opened.
	 */
	private boolean isVersionCurrent() {
		SQLiteDatabase db = null;

		try{
			db = SQLiteDatabase.openDatabase(dbPath + dbFile, null, SQLiteDatabase.OPEN_READONLY);
			if(version != db.getVersion()) {
				// Throwing here reuses the catch path, which returns false.
				throw new Exception();
			}
		}catch (Exception e) {
			return false;
		}finally {
			if(db != null) {
				db.close();
			}
		}
		
		return true;
	}
	
	// Rebuilds the database file from the numbered asset parts 1..5
	private void copyDatabase() {
		// Logged before the copy starts; the finally block logs its end.
		Log.i("horo_app", "Start copyDatabase()");

		AssetManager am = HoroApp.getContext().getAssets();
        InputStream in = null;
        OutputStream out = null;
        
		File dir = new File(dbPath);
		File file = new File(dbPath + dbFile);
		try {
			if(!dir.exists()) {
				dir.mkdir();
			}
			
			try {
				// Deletes every entry listed in the files directory, not only the database; any
				// failure here, including a null listing, is ignored.
				File[] files = dir.listFiles();
				for (File f : files) {
					f.delete();
				}
			}catch (Exception e) {
				// ignored: old files are only a cleanup
			}
		
			file.createNewFile();
			out = new FileOutputStream(file);
			// Assets named "1" to "5" are appended in that order into one output file, so their
			// order sets the byte layout of the database.
			for(int i=1; i<=5; i++) {
                in = am.open(String.valueOf(i));

				byte[] buffer = new byte[1024];
				int read;
				// Writes only the bytes actually read, so a short last chunk adds no padding.
				while (-1 != (read = in.read(buffer))) {
					out.write(buffer, 0, read);
				}
				
				in.close();
                in = null;
			}
		} catch (Exception e) {
			Log.e("horo_app", "Can't copy database from assets.");
			// A partial file must not be opened as the database, now or on the next start.
			file.delete();
			// The exception reaches the caller of getReadableDatabase or getWritableDatabase;
			// DataProvider catches and logs it.
			throw new RuntimeException("Can't copy database from assets.", e);
		}finally {
            // Closes any stream left open by a failure; out is flushed before it is closed.
            try {
                if(in != null) {
                    in.close();
                }

                if(out != null) {
                    out.flush();
                    out.close();
                }
            } catch(Exception e) {
                // ignored
            }
            Log.i("horo_app", "Done copyDatabase()");
		}
	}
	
	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		// The copy runs only when the check fails. These methods are synchronized, so concurrent
		// callers on one helper never copy at the same time.
		if(!isVersionCurrent()) {
			copyDatabase();
		}
		return super.getReadableDatabase();
	}
	
	@Override
	public synchronized SQLiteDatabase getWritableDatabase() {
		if(!isVersionCurrent()) {
			copyDatabase();
		}
		return super.getWritableDatabase();
	}
	
	/**
	 * The schema and data come from the copied file, and the check above replaces any file with
	 * another version before super opens it, so these callbacks do nothing.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
