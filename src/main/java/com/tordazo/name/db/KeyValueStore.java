/*
 * String key-value store kept in the data table through DataProvider, using data_key and
 * data_value columns. Reads go through getString, getPairs or getAllPairs, and the int getters
 * parse getString's result. put inserts a row, or removes the key when the value is null. remove
 * and getPairs share the same IN(?,...) selection built from the given keys. Every call takes a
 * Context only to reach its ContentResolver.
 */
package com.tordazo.name.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;

public class KeyValueStore {

    private final Uri uri;
    private final String keyColumn;
    private final String valueColumn;

    /**
     * Fixed to the data table and its key and value columns.
     */
    public KeyValueStore() {
        this.uri = DataTable.dataUri;
        keyColumn = "data_key";
        valueColumn = "data_value";
    }

    /**
     * Reads every row from the first into a map; a null cursor yields an empty map. If two rows
     * share a key, the later row wins.
     */
    private HashMap<String, String> readPairs(Cursor cursor) {
        HashMap<String, String> map = new HashMap<String, String>();
        if(cursor != null) {
            try{
                cursor.moveToFirst();
                while(!cursor.isAfterLast()){
                    map.put(cursor.getString(cursor.getColumnIndex(keyColumn)), cursor.getString(cursor.getColumnIndex(valueColumn)));
                    cursor.moveToNext();
                }
                cursor.close();
            }catch (SQLiteException e) {
                Log.e("horo_app", "getPairs from DB " + uri.toString() + " is failed", e);
            }
        }
        return map;
    }
    /**
     * A missing key reads as 0.
     */
    public Integer getInt(Context context, String key) {
        return getIntOr(context, key, 0);
    }
    public Integer getIntOr(Context context, String key, Integer defaultValue) {
        String res = getString(context, key);
        // Example: a stored "12" gives 12, and a missing key gives defaultValue; a non-numeric
        // value makes Integer.valueOf throw NumberFormatException, which is not caught here.
        return res != null? Integer.valueOf(res) : defaultValue;
    }
    public HashMap<String, String> getAllPairs(Context context) {
        Cursor cursor = null;
        try{
            // Queries all columns with no selection; if the query fails, cursor stays null and the
            // result is an empty map.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
        }catch (SQLiteException e) {
            Log.e("horo_app", "getAll from DB " + uri.toString() + " is failed", e);
        }
        return readPairs(cursor);
    }

    /**
     * A null key does nothing; a null value removes the key instead of storing it.
     */
    public void put(Context context, String key, String value) {
        if(key != null) {
            if(value != null) {
                try{
                    ContentValues cv = new ContentValues();
                    cv.put(keyColumn, key);
                    cv.put(valueColumn, value);
                    // Goes through DataProvider.insert, which notifies the data table's registered
                    // URI.
                    context.getContentResolver().insert(uri, cv);
                }catch (SQLiteException e) {
                    Log.e("horo_app", "put " + key + " to DB " + uri.toString() + " is failed ", e);
                }
            } else {
                remove(context, key);
            }
        } 
    }
    /**
     * A null or empty key list does nothing.
     */
    public void remove(Context context, String... keys) {
        try{
            if(keys != null && keys.length > 0) {
                // For three keys this builds "data_key IN(?,?,?)": one "?," per key, then the
                // trailing comma is swapped for ")". The keys themselves are bound as arguments.
                StringBuilder where = new StringBuilder(keyColumn).append(" IN(");
                for(String key : keys) {
                    where.append("?,");
                }
                where.deleteCharAt(where.length() - 1).append(")");
                context.getContentResolver().delete(uri, where.toString(), keys);
            }
        }catch (SQLiteException e) {
            Log.e("horo_app", "remove from DB " + uri.toString() + " is failed", e);
        }
    }
    public String getString(Context context, String key) {
        String result = null;
        if(key != null) {
            try{
                // Selects only the value column of the rows whose key equals the given key.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{valueColumn}, keyColumn + "=?", new String[]{key}, null);
                if(cursor != null) {
                    // No matching row gives null; with several matches, the first row in cursor
                    // order is returned.
                    result = cursor.moveToFirst() ? cursor.getString(0) : null;
                    cursor.close();
                }
            }catch (SQLiteException e) {
                Log.e("horo_app", "get key " + key + " from DB " + uri.toString() + " is failed", e);
            }
        }

        return result;
    }
    /**
     * Uses the same IN(?,...) selection as remove; a null or empty key list skips the query and
     * returns an empty map.
     */
    public HashMap<String, String> getPairs(Context context, String... keys) {
        Cursor cursor = null;
        if(keys != null && keys.length > 0) {
            try {
                StringBuilder where = new StringBuilder(keyColumn).append(" IN(");
                for(String key : keys) {
                    where.append("?,");
                }
                where.deleteCharAt(where.length() - 1).append(")");

                cursor = context.getContentResolver().query(uri, null, where.toString(), keys, null);
            } catch (SQLiteException e) {
                Log.e("horo_app", "get from DB " + uri.toString() + " is failed", e);
            }
        }
        return readPairs(cursor);
    }
}
