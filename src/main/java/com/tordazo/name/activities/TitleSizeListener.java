/*
 * Passes each settled selection of the title size gallery to SettingsActivity.applyTitleSize,
 * which saves it right away. Clearing the selection changes nothing.
 */
package com.tordazo.name.activities;

import android.view.View;
import android.widget.AdapterView;

class TitleSizeListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final SettingsActivity activity;

	TitleSizeListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.applyTitleSize(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
