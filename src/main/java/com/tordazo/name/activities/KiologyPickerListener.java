package com.tordazo.name.activities;

import android.view.View;
import android.widget.AdapterView;

class KiologyPickerListener implements AdapterView.OnItemSelectedListener {

	final KiologyActivity activity;

	KiologyPickerListener(KiologyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Cancel then repost, so a burst of picker changes runs refreshRunnable only once, 50 ms after
		// the final one.
		activity.handler.removeCallbacks(activity.refreshRunnable);
		activity.handler.postDelayed(activity.refreshRunnable, 50);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
