/*
 * Delays indexer selections: each selection removes the pending indexerUpdateTask from the
 * activity's handler, stores the new position and posts the task again 50 ms later. In a burst of
 * selections less than 50 ms apart, only the last position reaches the task.
 */
package com.tordazo.name.activities.base;

import android.view.View;
import android.widget.AdapterView;

class ListIndexerSelectedListener implements AdapterView.OnItemSelectedListener {
	final ListWithIndexerActivity activity;
	
	ListIndexerSelectedListener(ListWithIndexerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		
		activity.handler.removeCallbacks(activity.indexerUpdateTask);
		activity.indexerUpdateTask.setPosition(position);
		activity.handler.postDelayed(activity.indexerUpdateTask, 50);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
