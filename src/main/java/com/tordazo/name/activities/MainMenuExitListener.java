/*
 * Click handler that ends the whole process with System.exit(0), not just the activity.
 */
package com.tordazo.name.activities;

import android.view.View;

class MainMenuExitListener implements View.OnClickListener {
	final MainMenuActivity activity;

	MainMenuExitListener(MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		System.exit(0);
	}
}
