/*
 * Holds the sex toggle as an int that starts at 0 and copies it to and from the key-value store,
 * as a string, and a Bundle, under the same key. Restoring from a Bundle that lacks the key gives
 * 0.
 */
package com.tordazo.name.activities;

import android.os.Bundle;

import com.tordazo.goroskop.HoroApp;
import com.tordazo.name.db.KeyValueStore;

public class SexToggleState {

	public int sexToggle = 0;

	public void saveToDatabase() {
		KeyValueStore repository = new KeyValueStore();
		repository.put(HoroApp.getContext(), "SEX_TOGGLE_STATE", String.valueOf(sexToggle));
	}

	public void saveState(Bundle outState) {
		outState.putInt("SEX_TOGGLE_STATE", sexToggle);
	}

	public void loadFromDatabase() {
		KeyValueStore repository = new KeyValueStore();
		sexToggle = repository.getInt(HoroApp.getContext(), "SEX_TOGGLE_STATE");
	}

	public void restoreState(Bundle inState) {
		sexToggle = inState.getInt("SEX_TOGGLE_STATE", 0);
	}

}
