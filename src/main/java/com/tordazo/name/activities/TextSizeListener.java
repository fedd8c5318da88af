/*
 * Passes each settled selection of the text size gallery to SettingsActivity.applyTextSize, which
 * saves it right away. Clearing the selection changes nothing.
 */
package com.tordazo.name.activities;

import android.view.View;
import android.widget.AdapterView;

class TextSizeListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final SettingsActivity activity;

	TextSizeListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.applyTextSize(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
