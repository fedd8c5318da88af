package com.tordazo.name.activities;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Drawer events of NavigationActivity; the drawer needs no extra work when it moves.
 */
class NavigationDrawerListener implements DrawerLayout.DrawerListener {
	final NavigationActivity activity;

	NavigationDrawerListener(NavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerOpened(View drawerView) {
	}

	@Override
	public void onDrawerClosed(View drawerView) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}
}
