/*
 * One Gallery position kept under a key built from the owning class's name. It is stored as a
 * string in the key-value store and as an int in a Bundle.
 */
package com.tordazo.name.activities.base;

import android.os.Bundle;

import com.tordazo.goroskop.HoroApp;
import com.tordazo.name.db.KeyValueStore;

public class IndexerStateStore {
    public int position = 0;
    private final String key;

    public IndexerStateStore(String parentClass) {
        // Example: a parent named "FooActivity" yields "FooActivity.KEY_INDEXER_INDEX", so screens
        // do not overwrite each other's position.
        key = parentClass + ".KEY_INDEXER_INDEX";
    }

    public void saveToDb() {
        KeyValueStore kvsdb = new KeyValueStore();
        kvsdb.put(HoroApp.getContext(), key, String.valueOf(position));
    }

    public void saveState(Bundle b) {
        b.putInt(key, position);
    }

    public void loadFromDb() {
        KeyValueStore kvsdb = new KeyValueStore();
        position = kvsdb.getInt(HoroApp.getContext(), key);
    }

    public void restoreState(Bundle b) {
        // Falls back to 0 when the Bundle lacks the key.
        position = b.getInt(key, 0);
    }
}
