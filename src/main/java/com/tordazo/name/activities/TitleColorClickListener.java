/*
 * Opens a color picker for the title color when its swatch is tapped. The dialog starts at
 * BaseActivity.titleColor. Each pick goes to a TitleColorPickListener, which reads this object's
 * activity, store and view fields to save the color and repaint the swatch.
 */
package com.tordazo.name.activities;

import android.view.View;

import com.tordazo.name.activities.base.BaseActivity;
import com.tordazo.name.db.KeyValueStore;
import com.horoscope.paid.R;

class TitleColorClickListener implements android.view.View.OnClickListener {

	final SettingsActivity activity;

	final KeyValueStore store;

	final View view;

	TitleColorClickListener(SettingsActivity activity, KeyValueStore store,
			View view) {
		this.activity = activity;
		this.store = store;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		net.margaritov.preference.colorpicker.ColorPickerDialog colorPickerDialog = new net.margaritov.preference.colorpicker.ColorPickerDialog(
				activity, BaseActivity.titleColor);
		colorPickerDialog.setTitle(R.string.title_color_picker_title);
		colorPickerDialog.setOnColorChangedListener(new TitleColorPickListener(this));
		colorPickerDialog.show();
	}
}
