/*
 * Supplies the background gallery with one preview per entry of ThemeResources.backgroundImages.
 * Each entry is a drawable resource id, and it serves both as the item value and as the image
 * shown. A gallery position is the same index that SettingsActivity saves under BACKGROUND_INDEX.
 */
package com.tordazo.name.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tordazo.goroskop.HoroApp;
import com.tordazo.name.ThemeResources;
import com.horoscope.paid.R;

public class BackgroundAdapter extends BaseAdapter {

	/**
	 * Valid positions run from 0 to getCount()-1; any other value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Integer getBackgroundId(int position) {
		return ThemeResources.backgroundImages[position];
	}

	@Override
	public int getCount() {
		return ThemeResources.backgroundImages.length;
	}

	@Override
	public Object getItem(int position) {
		return getBackgroundId(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) HoroApp.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout view = null;
		// When the gallery passes back a recycled row, that row is reused and only its image is
		// replaced below.
		if (convertView == null) {
			view = (RelativeLayout) layoutInflater.inflate(
					R.layout.c_indexer_bg_item, null);
		} else {
			view = (RelativeLayout) convertView;
		}

		ImageView imageView = (ImageView) view
				.findViewById(R.id.indexer_bg_item_preview);
		imageView.setImageResource(getBackgroundId(position));

		return view;
	}
}
