/*
 * Holds three integer picker indexes, named day, month and year, and copies them to and from the
 * key-value store and a Bundle under the same three keys. Every load falls back to 14, 6 and 70,
 * the values the fields start with, so a missing key restores the starting position. The store
 * pair keeps the values across launches, and the Bundle pair carries them through activity
 * recreation.
 */
package com.tordazo.name.activities;

import android.os.Bundle;

import com.tordazo.goroskop.HoroApp;
import com.tordazo.name.db.KeyValueStore;

public class IndexerSettings {

	public int dayIndex = 14;
	public int monthIndex = 6;
	public int yearIndex = 70;

	public void saveToDatabase() {
		KeyValueStore repository = new KeyValueStore();
		// Values are written as decimal strings and read back as ints by getIntOr.
		repository.put(HoroApp.getContext(), "KEY_INDEXER_INDEX1", String.valueOf(dayIndex));
		repository.put(HoroApp.getContext(), "KEY_INDEXER_INDEX2", String.valueOf(monthIndex));
		repository.put(HoroApp.getContext(), "KEY_INDEXER_INDEX3", String.valueOf(yearIndex));
	}

	public void saveState(Bundle outState) {
		outState.putInt("KEY_INDEXER_INDEX1", dayIndex);
		outState.putInt("KEY_INDEXER_INDEX2", monthIndex);
		outState.putInt("KEY_INDEXER_INDEX3", yearIndex);
	}

	public void loadFromDatabase() {
		KeyValueStore repository = new KeyValueStore();
		dayIndex = repository.getIntOr(HoroApp.getContext(), "KEY_INDEXER_INDEX1", 14);
		monthIndex = repository.getIntOr(HoroApp.getContext(), "KEY_INDEXER_INDEX2", 6);
		yearIndex = repository.getIntOr(HoroApp.getContext(), "KEY_INDEXER_INDEX3", 70);
	}

	public void restoreState(Bundle inState) {
		dayIndex = inState.getInt("KEY_INDEXER_INDEX1", 14);
		monthIndex = inState.getInt("KEY_INDEXER_INDEX2", 6);
		yearIndex = inState.getInt("KEY_INDEXER_INDEX3", 70);
	}

}
