/*
 * Passes each settled selection of the title font gallery to SettingsActivity.applyTitleFont,
 * which saves it right away. Clearing the selection changes nothing.
 */
package com.tordazo.name.activities;

import android.view.View;
import android.widget.AdapterView;

class TitleFontListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final SettingsActivity activity;

	TitleFontListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.applyTitleFont(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
