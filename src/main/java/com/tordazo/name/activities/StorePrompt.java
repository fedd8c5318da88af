package com.tordazo.name.activities;

import android.app.AlertDialog;
import android.content.Context;

import com.horoscope.paid.R;

/**
 * Asks the user to rate the app; the positive button opens its store page.
 */
class StorePrompt {

	final AlertDialog dialog;

	StorePrompt(Context context) {
		dialog = new AlertDialog.Builder(context)
				.setTitle(R.string.str_main_menu_rate)
				.setMessage(R.string.store_prompt_text)
				.setPositiveButton(R.string.go_google_play, new OpenStoreDialogListener(this))
				.setNegativeButton(R.string.cancel, new DismissDialogListener(this))
				.create();
	}

	void show() {
		dialog.show();
	}
}
