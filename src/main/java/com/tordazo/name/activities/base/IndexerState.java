/*
 * Indexer position plus first visible list row, for list screens with an indexer, under fixed
 * keys. saveToDb and loadFromDb keep only indexerPosition in the key-value store. listFirstItem
 * goes only through the Bundle, so it survives recreation but not a fresh start.
 */
package com.tordazo.name.activities.base;

import android.os.Bundle;

import com.tordazo.goroskop.HoroApp;
import com.tordazo.name.db.KeyValueStore;

public class IndexerState {
    public int indexerPosition = 0;
    public int listFirstItem = 0;

    public void saveToDb() {
        KeyValueStore kvsdb = new KeyValueStore();
        // The position is stored as a string; loadFromDb reads it back with getInt under the same
        // key.
        kvsdb.put(HoroApp.getContext(), "KEY_INDEXER_INDEX", String.valueOf(indexerPosition));
    }

    public void saveState(Bundle b) {
        b.putInt("KEY_INDEXER_INDEX", indexerPosition);
        b.putInt("KEY_LIST_FIRST_ITEM", listFirstItem);
    }

    public void loadFromDb() {
        KeyValueStore kvsdb = new KeyValueStore();
        indexerPosition = kvsdb.getInt(HoroApp.getContext(), "KEY_INDEXER_INDEX");
    }

    public void restoreState(Bundle b) {
        // Missing keys fall back to 0, the first indexer item and the top of the list.
        indexerPosition = b.getInt("KEY_INDEXER_INDEX", 0);
        listFirstItem = b.getInt("KEY_LIST_FIRST_ITEM", 0);
    }
}
