/*
 * Holds one acceptance flag that starts false and is cleared by reset; it is kept through activity
 * recreation in a Bundle under one key.
 */
package com.tordazo.name.activities;

import android.os.Bundle;

public class NoNameAcceptedState {

	public boolean nameAccepted = false;

	public void reset() {
		nameAccepted = false;
	}

	public void saveState(Bundle outState) {
		outState.putBoolean("NO_NAME_ACCEPTED", nameAccepted);
	}

	public void restoreState(Bundle inState) {
		nameAccepted = inState.getBoolean("NO_NAME_ACCEPTED", false);
	}

}
