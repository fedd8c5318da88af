package com.tordazo.name.activities;

import android.support.v4.widget.DrawerLayout;

/**
 * Drawer events of NavigationActivity; the drawer needs no extra work when it moves.
 */
class NavigationDrawerListener extends DrawerLayout.SimpleDrawerListener {
	final NavigationActivity activity;

	NavigationDrawerListener(NavigationActivity activity) {
		this.activity = activity;
	}
}
