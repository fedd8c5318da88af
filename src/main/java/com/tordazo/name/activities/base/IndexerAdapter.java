/*
 * Loads one text column from a content URI into a string array and shows each entry as a styled
 * indexer row. load fills the array with the value column of every row, ordered by the key column
 * ascending. getCount, getItem and getView all read that array, so load must run first; until then
 * items is null.
 */
package com.tordazo.name.activities.base;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tordazo.goroskop.HoroApp;
import com.horoscope.paid.R;

public class IndexerAdapter extends ArrayAdapter<Object> {

	private String[] items = null;
	private IndexerSource source = null;
	
	public IndexerAdapter(Context context) {
		super(context, 0);
	}
	
	public String getTextAt(int position) {
		return items[position];
	}
	
	public void load(IndexerSource source) {
		this.source = source;
		// Queries only the key and value columns, ordered by the key column ascending; the key
		// column is used only for ordering.
		Cursor cursor = HoroApp.getContext().getContentResolver().query(source.getUri(), new String[] {source.getKeyColumn(), source.getValueColumn()}, null, null, source.getKeyColumn() + " ASC");
		// On a null cursor the previous items array, and so the count, stays as it was.
		if(null != cursor) {
			items = new String[cursor.getCount()];
			cursor.moveToFirst();
			// i advances with the cursor, so items[i] holds the value of the i-th row in key
			// order.
			for (int i = 0; !cursor.isAfterLast(); cursor.moveToNext(), i++) {
				items[i] = cursor.getString(cursor.getColumnIndex(source.getValueColumn()));
			}
			cursor.close();
		}
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return getTextAt(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		TextView text = null;
		// A recycled view already holds the text child, so only a null convertView needs
		// inflating.
		if(convertView != null) {
			text = (TextView)convertView.findViewById(R.id.indexer_item_text);
			
		} else {
			convertView = inflater.inflate(R.layout.c_indexer_item, null);			
			text = (TextView)convertView.findViewById(R.id.indexer_item_text);
		}
		
		text.setText(getTextAt(position));
		
		BaseActivity.applyTextStyle(text, ViewStyle.INDEXER_ITEM);
		
		return convertView;
	}
	
}
