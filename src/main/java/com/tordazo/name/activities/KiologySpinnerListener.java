/*
 * Debounces spinner changes: each selection cancels any pending refresh runnable on the activity's
 * handler and reposts it, so a burst of changes leads to one refresh 50 ms after the last.
 */
package com.tordazo.name.activities;

import android.view.View;
import android.widget.AdapterView;

class KiologySpinnerListener implements AdapterView.OnItemSelectedListener {
	final KiologyActivity activity;

	KiologySpinnerListener(KiologyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		activity.handler.removeCallbacks(activity.refreshRunnable);
		activity.handler.postDelayed(activity.refreshRunnable, 50);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Do nothing.
	}

}
