package com.tordazo.name.activities;

import android.os.Bundle;

import com.tordazo.goroskop.HoroApp;
import com.tordazo.name.db.KeyValueStore;

/**
 * Three indexer positions, kept both in the key/value store across launches and in the instance
 * Bundle across recreation.
 */
public class IndexerSettings {

	public int indexerIndex1 = 14;
	public int indexerIndex2 = 6;
	public int indexerIndex3 = 70;

	public void saveToDatabase() {
		KeyValueStore repository = new KeyValueStore();
		repository.put(HoroApp.getContext(), "KEY_INDEXER_INDEX1", String.valueOf(indexerIndex1));
		repository.put(HoroApp.getContext(), "KEY_INDEXER_INDEX2", String.valueOf(indexerIndex2));
		repository.put(HoroApp.getContext(), "KEY_INDEXER_INDEX3", String.valueOf(indexerIndex3));
	}

	public void saveState(Bundle outState) {
		outState.putInt("KEY_INDEXER_INDEX1", indexerIndex1);
		outState.putInt("KEY_INDEXER_INDEX2", indexerIndex2);
		outState.putInt("KEY_INDEXER_INDEX3", indexerIndex3);
	}

	public void loadFromDatabase() {
		KeyValueStore repository = new KeyValueStore();
		// Defaults 14, 6 and 70 must match the field initialisers and restoreState so every path
		// starts from the same values.
		indexerIndex1 = repository.getIntOr(HoroApp.getContext(), "KEY_INDEXER_INDEX1", 14);
		indexerIndex2 = repository.getIntOr(HoroApp.getContext(), "KEY_INDEXER_INDEX2", 6);
		indexerIndex3 = repository.getIntOr(HoroApp.getContext(), "KEY_INDEXER_INDEX3", 70);
	}

	public void restoreState(Bundle inState) {
		indexerIndex1 = inState.getInt("KEY_INDEXER_INDEX1", 14);
		indexerIndex2 = inState.getInt("KEY_INDEXER_INDEX2", 6);
		indexerIndex3 = inState.getInt("KEY_INDEXER_INDEX3", 70);
	}

}
