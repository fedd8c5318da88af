/*
 * When a dialog is cancelled, runs the details activity's back-press handling instead of only
 * closing the dialog.
 */
package com.tordazo.name.activities;

import android.content.DialogInterface;

class BackPressCancelListener implements DialogInterface.OnCancelListener {
	final NameDetailsActivity activity;

	BackPressCancelListener(NameDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.onBackPressed();
	}
}
