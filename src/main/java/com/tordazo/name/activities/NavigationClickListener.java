/*
 * Click handler that calls the navigation activity's toggleDrawer on each click, whatever view was
 * clicked.
 */
package com.tordazo.name.activities;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
	final NavigationActivity activity;

	NavigationClickListener(NavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleDrawer();
	}
}
