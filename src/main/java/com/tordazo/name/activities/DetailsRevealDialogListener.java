/*
 * Dialog button handler that makes the name screen's details view visible and sets the
 * nameAccepted flag on the activity's state object. The button index is ignored, so every button
 * it is attached to does the same.
 */
package com.tordazo.name.activities;

import android.content.DialogInterface;
import android.view.View;

import com.horoscope.paid.R;

class DetailsRevealDialogListener implements DialogInterface.OnClickListener {
	final NameDetailsActivity activity;

	DetailsRevealDialogListener(NameDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.findViewById(R.id.details).setVisibility(View.VISIBLE);
		activity.state.nameAccepted = true;
	}
}
