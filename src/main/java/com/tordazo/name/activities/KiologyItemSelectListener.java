/*
 * Shares the activity's handler and refreshRunnable. Every selection removes any queued run and
 * posts a new one 50 ms later, so several selections in quick succession end in a single run. The
 * selected position is not forwarded, and clearing the selection does nothing.
 */
package com.tordazo.name.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Debounces selection changes before running the activity's refreshRunnable.
 */
class KiologyItemSelectListener implements
		android.widget.AdapterView.OnItemSelectedListener {

	final KiologyActivity activity;

	KiologyItemSelectListener(KiologyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.handler.removeCallbacks(activity.refreshRunnable);
		activity.handler.postDelayed(activity.refreshRunnable, 50);
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
