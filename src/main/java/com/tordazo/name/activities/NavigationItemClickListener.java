/*
 * Routes taps in the navigation menu to screens. For the tapped position it reads the MenuItem
 * from the activity's menuController, tests its key against a fixed series of substrings, and
 * starts the matching screen. Nine of the ten branches then call toggleDrawer on the current
 * activity; the settings branch finishes the activity instead. A key that matches none of the
 * substrings does nothing, so neither a new screen nor a drawer change happens.
 */
package com.tordazo.name.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.tordazo.goroskop.ui.CommonActivity;
import com.tordazo.goroskop.ui.SignInfoActivity;
import com.tordazo.goroskop.ui.YearActivity;
import com.tordazo.goroskop.ui.menu.MenuItem;

class NavigationItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final NavigationActivity activity;

	NavigationItemClickListener(NavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
                            // The first matching branch wins, so the order of these checks matters
                            // if one key contains several of these words. getItem must return a
                            // MenuItem, or the cast throws ClassCastException.
                            if (((MenuItem) activity.menuController.getItem(position)).getKey()
                                    .contains("kiology")) {
                                // Kiology is started through KiologyActivity.launch with the
                                // current activity, not through an Intent built here. The drawer
                                // is toggled after the start request, as in the other branches.
                                KiologyActivity.launch(activity);
                                activity.toggleDrawer();
                            } else if (((MenuItem) activity.menuController.getItem(position)).getKey()
                                    .contains("month")) {
                                // Months, blood, hours and by-sign each start an explicit Intent
                                // on top of this activity. This activity stays in the back stack,
                                // and its drawer is toggled.
                                activity.startActivity(new Intent(activity,
                                        MonthsActivity.class));
                                activity.toggleDrawer();
                            } else if (((MenuItem) activity.menuController.getItem(position)).getKey()
                                    .contains("blood")) {
                                activity.startActivity(new Intent(activity,
                                        BloodActivity.class));
                                activity.toggleDrawer();
                            } else if (((MenuItem) activity.menuController.getItem(position)).getKey()
                                    .contains("hours")) {
                                activity.startActivity(new Intent(activity,
                                        HoursActivity.class));
                                activity.toggleDrawer();
                            } else if (((MenuItem) activity.menuController.getItem(position)).getKey()
                                    .contains("bysign")) {
                                activity.startActivity(new Intent(activity,
                                        BySignActivity.class));
                                activity.toggleDrawer();
                            } else if (((MenuItem) activity.menuController.getItem(position)).getKey()
                                    .contains("settings")) {
                                // Opens com.tordazo.goroskop.ui.SettingsActivity, which is fully
                                // qualified because this package has its own SettingsActivity.
                                // Calling finish instead of toggleDrawer removes this activity, so
                                // going back from settings does not return here.
                                activity.startActivity(new Intent(activity,
                                        com.tordazo.goroskop.ui.SettingsActivity.class));
                                activity.finish();
                            } else if (((MenuItem) activity.menuController.getItem(position)).getKey()
                                    .contains("year")) {
                                // Because "year" is tested before "horoscope", a key containing
                                // both words opens YearActivity, not CommonActivity.
                                YearActivity.start(activity);
                                activity.toggleDrawer();
                            } else if (((MenuItem) activity.menuController.getItem(position)).getKey()
                                    .contains("signs_info")) {
                                // This branch is reached only if the key contains none of the
                                // earlier words. A key with "bysign" in it has already gone to
                                // BySignActivity.
                                activity.startActivity(new Intent(activity,
                                        SignInfoActivity.class));
                                activity.toggleDrawer();
                            } else if (((MenuItem) activity.menuController.getItem(position)).getKey()
                                    .contains("horoscope")) {
                                // CommonActivity is started only when the current activity is not
                                // already a CommonActivity. Tapping this item from inside one just
                                // toggles the drawer and does not stack a second copy.
                                if (!(activity instanceof CommonActivity)) {
                                    Intent intent = new Intent(activity, CommonActivity.class);
                                    activity.startActivity(intent);
                                }
                                activity.toggleDrawer();
                            } else if (((MenuItem) activity.menuController.getItem(position)).getKey()
                                    .contains("account")) {
                                // Same guard and same target as the horoscope branch. Because
                                // "horoscope" is tested first, a key containing both words takes
                                // that branch.
                                if (!(activity instanceof CommonActivity)) {
                                    Intent intent = new Intent(activity, CommonActivity.class);
                                    activity.startActivity(intent);
                                }
                                activity.toggleDrawer();
                            }
	}
}
