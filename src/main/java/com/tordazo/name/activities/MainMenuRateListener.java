/*
 * Each click builds a new StorePrompt for the main menu activity and shows it.
 */
package com.tordazo.name.activities;

import android.view.View;

class MainMenuRateListener implements View.OnClickListener {
	final MainMenuActivity activity;

	MainMenuRateListener(MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new StorePrompt(activity).show();
	}
}
