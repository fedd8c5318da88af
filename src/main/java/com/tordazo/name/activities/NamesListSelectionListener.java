/*
 * When the sex toggle changes, stores the new state on the list activity and then calls showCursor
 * with null so the list is rebuilt.
 */
package com.tordazo.name.activities;

import com.tordazo.name.utility.SexStateListener;

class NamesListSelectionListener implements SexStateListener {
	final NamesListActivity activity;

	NamesListSelectionListener(NamesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStateChanged(int currentState) {
		activity.sexToggleState.sexToggle = currentState;
		activity.showCursor(null);
	}
}
