/*
 * Fills both size galleries. Each item is the textSizes resource id at that position, and its row
 * shows the resolved pixel size both as its label and as its own text size. The positions are the
 * indexes that SettingsActivity saves under TITLE_SIZE_INDEX and TEXT_SIZE_INDEX.
 */
package com.tordazo.name.activities;

import android.content.Context;
import android.graphics.Color;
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
 * One item per entry of ThemeResources.textSizes; each entry is used as a dimension resource
 * id.
 */
public class SizeAdapter extends BaseAdapter {

	public Integer getSizeId(int position) {
		return ThemeResources.textSizes[position];
	}

	@Override
	public int getCount() {
		return ThemeResources.textSizes.length;
	}

	@Override
	public Object getItem(int position) {
		return getSizeId(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) HoroApp.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout view = null;
		if (convertView == null) {
			view = (LinearLayout) layoutInflater.inflate(
					R.layout.c_indexer_font_size_item, null);
		} else {
			view = (LinearLayout) convertView;
		}

		TextView textView = (TextView) view
				.findViewById(R.id.indexer_font_size_item_text);
		// getDimensionPixelSize converts the dimension to whole pixels for the current display.
		// For example, 16dp at a density of 2.0 gives 32, which is labelled "32px".
		int textSize = HoroApp.getContext().getResources()
				.getDimensionPixelSize(getSizeId(position));
		textView.setText(textSize + "px");
		textView.setTextColor(Color.BLACK);

		// The unit must be pixels because textSize is already in pixels. The plain
		// setTextSize(float) would read it as sp and scale it again.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		return view;
	}
}
