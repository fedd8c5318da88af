/*
 * Sets up a side drawer menu whose list is backed by one data source, shared by the adapter and
 * menuState. onCreate builds the adapter and listeners and marks the first item viewed; onStart
 * attaches the menu button listener.
 */
package com.tordazo.name.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import com.tordazo.goroskop.ui.menu.MainMenuDataSource;
import com.tordazo.goroskop.ui.menu.MenuAdapter;
import com.tordazo.goroskop.ui.menu.MenuDataSource;
import com.horoscope.paid.R;

public class NavigationActivity extends Activity  {
	MainMenuDataSource menuController = new MainMenuDataSource();
	public DrawerLayout drawerLayout;
	private ListView drawerList;
	private MenuAdapter drawerAdapter;
	private MenuAdapter listAdapter;
	private MenuDataSource menuState;
	
	
	public void toggleDrawer() {
		// Closes the drawer when any part of it is visible, otherwise opens it.
		if (drawerLayout.isDrawerVisible(drawerList)) {
			drawerLayout.closeDrawer(drawerList);
		} else {
			drawerLayout.openDrawer(drawerList);
		}
	}


	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		menuController.initialize(this);
		// menuState and menuController are the same object, so changes made through either are
		// seen by both.
		menuState = menuController;
		
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerList = (ListView) findViewById(R.id.slider_list);
		
	    drawerAdapter = new MenuAdapter(this, menuState);
	    
	    // The same adapter serves both fields.
	    listAdapter = drawerAdapter;
	    
	    drawerList.setAdapter(listAdapter);

	    menuState.markItemViewed(0);
		
		drawerList.setOnItemClickListener(new NavigationItemClickListener(this));
	    drawerLayout.setDrawerListener(new NavigationDrawerListener(this));
	}
	
	

	@Override
	protected void onStart(){
		super.onStart();

		// Reattached on every start, replacing the previous listener.
		findViewById(R.id.button_nav_menu).setOnClickListener(new NavigationClickListener(this));
	}
}
