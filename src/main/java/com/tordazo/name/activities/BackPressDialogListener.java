/*
 * Dialog button handler that runs the details activity's back-press handling, whatever button
 * index it receives.
 */
package com.tordazo.name.activities;

import android.content.DialogInterface;

class BackPressDialogListener implements DialogInterface.OnClickListener {
	final NameDetailsActivity activity;

	BackPressDialogListener(NameDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.onBackPressed();
	}
}
