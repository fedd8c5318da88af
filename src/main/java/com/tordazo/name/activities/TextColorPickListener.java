/*
 * Applies a picked text color: sets the static BaseActivity.textColor, saves it as a decimal
 * string under TEXT_COLOR, and repaints the parent's swatch. Opaque ARGB colors have the top bit
 * set, so the saved number is negative.
 */
package com.tordazo.name.activities;

import com.tordazo.name.activities.base.BaseActivity;

class TextColorPickListener implements
		net.margaritov.preference.colorpicker.ColorPickerDialog.OnColorChangedListener {

	final TextColorClickListener parent;

	TextColorPickListener(TextColorClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onColorChanged(int color) {
		BaseActivity.textColor = color;
		parent.store.put(parent.activity,
				"TEXT_COLOR", String.valueOf(color));
		parent.view.setBackgroundColor(color);
	}
}
