/*
 * Applies a picked title color: sets the static BaseActivity.titleColor, saves it as a decimal
 * string under TITLE_COLOR, and repaints the parent's swatch. Opaque ARGB colors have the top bit
 * set, so the saved number is negative.
 */
package com.tordazo.name.activities;

import com.tordazo.name.activities.base.BaseActivity;

class TitleColorPickListener implements
		net.margaritov.preference.colorpicker.ColorPickerDialog.OnColorChangedListener {

	final TitleColorClickListener parent;

	TitleColorPickListener(TitleColorClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onColorChanged(int color) {
		BaseActivity.titleColor = color;
		parent.store.put(parent.activity,
				"TITLE_COLOR", String.valueOf(color));
		parent.view.setBackgroundColor(color);
	}
}
