/*
 * Opens a color picker for the text color when its swatch is tapped. The dialog starts at
 * BaseActivity.textColor. Each pick goes to a TextColorPickListener, which reads this object's
 * activity, store and view fields to save the color and repaint the swatch.
 */
package com.tordazo.name.activities;

import android.view.View;

import com.tordazo.name.activities.base.BaseActivity;
import com.tordazo.name.db.KeyValueStore;
import com.horoscope.paid.R;

class TextColorClickListener implements android.view.View.OnClickListener {

	final SettingsActivity activity;

	final KeyValueStore store;

	final View view;

	TextColorClickListener(SettingsActivity activity, KeyValueStore store,
			View view) {
		this.activity = activity;
		this.store = store;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		net.margaritov.preference.colorpicker.ColorPickerDialog colorPickerDialog = new net.margaritov.preference.colorpicker.ColorPickerDialog(
				activity, BaseActivity.textColor);
		colorPickerDialog.setTitle(R.string.text_color_picker_title);
		colorPickerDialog.setOnColorChangedListener(new TextColorPickListener(this));
		colorPickerDialog.show();
	}
}
