/*
 * Two indexer positions for the two-Gallery details screen, under fixed keys. They are persisted
 * as strings in the key-value store and as ints in a Bundle.
 */
package com.tordazo.name.activities.base;

import android.os.Bundle;

import com.tordazo.goroskop.HoroApp;
import com.tordazo.name.db.KeyValueStore;

public class TwoIndexersState {
    public int position1 = 0;
    public int position2 = 0;

    public void saveToDb() {
        KeyValueStore kvsdb = new KeyValueStore();
        kvsdb.put(HoroApp.getContext(), "KEY_INDEXER_INDEX1", String.valueOf(position1));
        // The two positions go in separate puts under their own keys; loadFromDb reads them back
        // in the same pairing.
        kvsdb.put(HoroApp.getContext(), "KEY_INDEXER_INDEX2", String.valueOf(position2));
    }

    public void saveState(Bundle b) {
        b.putInt("KEY_INDEXER_INDEX1", position1);
        b.putInt("KEY_INDEXER_INDEX2", position2);
    }

    public void loadFromDb() {
        KeyValueStore kvsdb = new KeyValueStore();
        position1 = kvsdb.getInt(HoroApp.getContext(), "KEY_INDEXER_INDEX1");
        position2 = kvsdb.getInt(HoroApp.getContext(), "KEY_INDEXER_INDEX2");
    }

    public void restoreState(Bundle b) {
        // Each position falls back to 0, the first item, when its key is missing from the Bundle.
        position1 = b.getInt("KEY_INDEXER_INDEX1", 0);
        position2 = b.getInt("KEY_INDEXER_INDEX2", 0);
    }
}
