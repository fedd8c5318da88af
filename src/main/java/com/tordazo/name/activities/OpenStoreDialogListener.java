/*
 * Dialog button handler that opens a store page for a fixed package id through StoreHelper,
 * whatever button index it receives.
 */
package com.tordazo.name.activities;

import android.content.DialogInterface;

import com.tordazo.name.utility.StoreHelper;

class OpenStoreDialogListener implements DialogInterface.OnClickListener {
	final StorePrompt owner;

	OpenStoreDialogListener(StorePrompt owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		StoreHelper.openStorePage("com.example.nameapp");
	}
}
