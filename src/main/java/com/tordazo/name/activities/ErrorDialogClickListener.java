/*
 * For any button of the dialog, ends the whole process through System.exit(0), not just the
 * activity.
 */
package com.tordazo.name.activities;

import android.content.DialogInterface;

class ErrorDialogClickListener implements
		android.content.DialogInterface.OnClickListener {

	final ErrorActivity activity;

	ErrorDialogClickListener(ErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		System.exit(0);
	}
}
