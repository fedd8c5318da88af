/*
 * Passes each selection of the text font gallery, once a fling has settled, to
 * SettingsActivity.applyTextFont, which saves it right away. Clearing the selection changes
 * nothing.
 */
package com.tordazo.name.activities;

import android.view.View;
import android.widget.AdapterView;

class TextFontListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final SettingsActivity activity;

	TextFontListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.applyTextFont(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
