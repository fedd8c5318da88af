/*
 * Fills the text font gallery. Every row shows the same preview string in black at the fixed
 * font_chooser_text_size, in the typeface loaded from that position's asset file, so rows differ
 * only by font. The position is what TextFontListener passes on to be saved as TEXT_FONT_INDEX.
 */
package com.tordazo.name.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordazo.goroskop.HoroApp;
import com.tordazo.name.ThemeResources;
import com.horoscope.paid.R;

/**
 * One item per entry of ThemeResources.fonts; each entry is a file name under "fonts/text/"
 * in assets.
 */
public class TextFontAdapter extends BaseAdapter {
	
	public String getFontFile(int position) {
		return ThemeResources.fonts[position];
	}

	@Override
	public int getCount() {
		return ThemeResources.fonts.length;
	}

	@Override
	public Object getItem(int position) {
		return getFontFile(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) HoroApp.getContext().
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout view = null;
		// A recycled row still carries the typeface of its previous position until setTypeface
		// below replaces it.
		if (convertView == null) {
			view = (LinearLayout) layoutInflater.inflate(R.layout.c_indexer_font_item, null);
		} else {
			view = (LinearLayout) convertView;
		}

		TextView textView = (TextView) view.findViewById(R.id.indexer_font_item_text);
		textView.setText(R.string.settings_text_preview_text);
		textView.setTextColor(Color.BLACK);

		int textSize = HoroApp.getContext().getResources().getDimensionPixelSize(
				R.dimen.font_chooser_text_size);
		// The unit is pixels because getDimensionPixelSize has already returned pixels.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// The font file is read each time a row is bound, including for recycled rows. If the
		// asset cannot be found, createFromAsset throws a RuntimeException.
		textView.setTypeface(Typeface.createFromAsset(HoroApp.getContext().getAssets(),
				"fonts/text/" + getFontFile(position)));
		return view;
	}
}
