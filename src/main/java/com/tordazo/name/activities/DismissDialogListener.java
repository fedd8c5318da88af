/*
 * Dialog button handler that closes the dialog it was clicked in, whatever button index it
 * receives.
 */
package com.tordazo.name.activities;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final StorePrompt owner;

	DismissDialogListener(StorePrompt owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
