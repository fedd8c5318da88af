/*
 * Casts the tapped view's tag, set by ListItemAdapter, to Integer and passes it to the activity's
 * showItem.
 */
package com.tordazo.name.activities.base;

import android.view.View;

class ListItemClickListener implements View.OnClickListener {
	
	final ListItemAdapter adapter;
	
	ListItemClickListener(ListItemAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View view) {
		adapter.activity.showItem((Integer)view.getTag());
	}

}
