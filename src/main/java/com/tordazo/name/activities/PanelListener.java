/*
 * Sends each panel gallery selection straight to SettingsActivity.applyOptionsPosition, which
 * saves it immediately. There is no handler delay, unlike the background gallery.
 */
package com.tordazo.name.activities;

import android.view.View;
import android.widget.AdapterView;

class PanelListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final SettingsActivity activity;

	PanelListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.applyOptionsPosition(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
