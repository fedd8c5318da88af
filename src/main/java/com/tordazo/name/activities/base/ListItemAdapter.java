/*
 * Shows each ListItem as a styled title TextView. TextView.setText(int) treats the item's value as
 * a string resource id, and the same value is stored as the view's tag. Tapping the text passes
 * that tag to the activity's showItem through ListItemClickListener, while the row itself gets an
 * empty listener.
 */
package com.tordazo.name.activities.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.horoscope.paid.R;

import java.util.List;

public class ListItemAdapter extends ArrayAdapter<ListItem> {
	final ListActivity activity;

	public ListItemAdapter(ListActivity activity, Context context, int resource, List<ListItem> items) {
		super(context, resource, items);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = convertView;
		// A new row is inflated only when no recycled view is passed in.
		if (v == null) {
			v = inflater.inflate(R.layout.c_list_item, null);
		}
		TextView name = (TextView)v.findViewById(R.id.list_item_text);
		name.setText(getItem(position).value);
		name.setTag(getItem(position).value);
		
		BaseActivity.applyTextStyle(name, ViewStyle.TITLE);
		name.setOnClickListener(new ListItemClickListener(this));
		
		v.setOnClickListener(new EmptyClickListener(this));
		
		return v;
	}
}
