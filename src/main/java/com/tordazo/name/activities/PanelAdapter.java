/*
 * Supplies the two choices of the panel gallery: position 1 shows panel_top, and position 0 shows
 * panel_bottom. SettingsActivity.applyOptionsPosition maps the same positions to the stored
 * strings OPTIONS_TOP and OPTIONS_BOTTOM, and onResume maps them back.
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
import com.horoscope.paid.R;

public class PanelAdapter extends BaseAdapter {

	public Integer getPanelId(int position) {
		// Only position 1 counts as top. Position 0, negative values and values above 1 all get
		// the bottom image.
		if (position > 1 || position <= 0) {
			return R.drawable.panel_bottom;
		}
		return R.drawable.panel_top;
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public Object getItem(int position) {
		return getPanelId(position);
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
		if (convertView == null) {
			view = (RelativeLayout) layoutInflater.inflate(
					R.layout.c_indexer_panel_item, null);
		} else {
			view = (RelativeLayout) convertView;
		}

		ImageView imageView = (ImageView) view
				.findViewById(R.id.indexer_panel_item_preview);
		imageView.setImageResource(getPanelId(position));

		return view;
	}
}
