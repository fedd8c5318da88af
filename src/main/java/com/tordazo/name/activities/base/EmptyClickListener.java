/*
 * Click listener whose handler does nothing; ListItemAdapter sets it on each list row.
 */
package com.tordazo.name.activities.base;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
	
	final ListItemAdapter adapter;
	
	EmptyClickListener(ListItemAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View view) {
	}

}
