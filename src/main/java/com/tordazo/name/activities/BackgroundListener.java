/*
 * Debounces the background gallery. Each selection cancels any queued run of the shared
 * BackgroundTask, stores the new position in it, and posts it again 100 ms later. Only the
 * position still selected when the delay ends is applied.
 */
package com.tordazo.name.activities;

import android.view.View;
import android.widget.AdapterView;

class BackgroundListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final SettingsActivity activity;

	BackgroundListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.handler.removeCallbacks(activity.backgroundTask);
		activity.backgroundTask.setBackgroundIndex(position);
		activity.handler.postDelayed(activity.backgroundTask, 100L);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
