/*
 * Dialog button handler that runs the details activity's back-press handling for any button index
 * it receives.
 */
package com.tordazo.name.activities;

import android.content.DialogInterface;

class ExitDetailsDialogListener implements DialogInterface.OnClickListener {
	final NameDetailsActivity activity;

	ExitDetailsDialogListener(NameDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.onBackPressed();
	}
}
