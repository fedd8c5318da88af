/*
 * Shows the error text in an alert whose only button's listener receives this activity.
 */
package com.tordazo.name.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.horoscope.paid.R;

/**
 * Shows a fatal error; its dialog ends the process.
 */
public class ErrorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setCancelable(false) stops back presses and outside taps from dismissing the dialog.
		new AlertDialog.Builder(this)
				.setMessage(R.string.error_text)
				.setCancelable(false)
				.setPositiveButton(R.string.ok, new ErrorDialogClickListener(this))
				.show();
	}
}
