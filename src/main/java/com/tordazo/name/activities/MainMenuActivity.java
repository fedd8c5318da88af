/*
 * Shows the app's main menu as a list of items keyed by string resource ids and opens the matching
 * screen when one is picked. onCreate fills the items before initLayout builds the list, and
 * showItem later switches on the same ids, so an entry added to one must also be added to the
 * other. Each onStart builds and loads a fresh interstitial, which onBackPressed shows if it is
 * ready.
 */
package com.tordazo.name.activities;

import android.content.Intent;
import android.os.Bundle;

import com.tordazo.name.activities.base.ListActivity;
import com.tordazo.name.activities.base.ListItem;
import com.tordazo.name.utility.StoreHelper;
import com.google.android.gms.ads.InterstitialAd;
import com.horoscope.paid.R;

import java.util.ArrayList;

public class MainMenuActivity extends ListActivity {


	@Override
	protected void setupAds() {
		// A new interstitial replaces the previous one on every start, since onStart calls this
		// method each time.
		adMobInterstitial = new InterstitialAd(this);
		adMobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial_id));
		adMobInterstitial.setAdListener(new MainMenuAdListener(this));
		
		loadInterstitial();

	}
	
	@Override
	public void share(boolean vk) {
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
		// If the ad has not finished loading, the activity finishes directly instead.
		if (adMobInterstitial.isLoaded()) {
			adMobInterstitial.show();
		}
		else finish();
	}
		
	@Override
	public void showItem(int command) {
		// command is the string resource id carried by the selected ListItem; ids not listed here
		// fall to default and do nothing.
		switch (command) {
		case R.string.main_menu_names:
			startActivity(new Intent(this, NamesListActivity.class));
			break;
		
		case R.string.main_menu_comp:
			startActivity(new Intent(this, BySignActivity.class));

			break;
			
		case R.string.main_menu_hours:
			startActivity(new Intent(this, HoursActivity.class));
			break;
			
		case R.string.main_menu_kio:
			startActivity(new Intent(this, com.tordazo.name.activities.KiologyActivity.class));
			break;

		case R.string.main_menu_months:
			startActivity(new Intent(this, MonthsActivity.class));
			break;

		case R.string.main_menu_blood:
			startActivity(new Intent(this, BloodActivity.class));
			break;

		case R.string.main_menu_horo: {
			// The other package's launch intent is started only when StoreHelper reports it
			// installed; otherwise the item does nothing.
			if (StoreHelper.checkHoroInstalled(this)) {
				Intent horo = getPackageManager().getLaunchIntentForPackage("com.tordazo.goroskop");
				startActivity(horo);
			}
			break;
		}
			
		default: break;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		// The order here is the display order; it differs from the switch order in showItem, which
		// does not matter.
		items = new ArrayList<ListItem>();
		items.add(new ListItem(R.string.main_menu_names));
		items.add(new ListItem(R.string.main_menu_comp));
		items.add(new ListItem(R.string.main_menu_blood));
		items.add(new ListItem(R.string.main_menu_kio));
		items.add(new ListItem(R.string.main_menu_months));
		items.add(new ListItem(R.string.main_menu_hours));
		items.add(new ListItem(R.string.main_menu_horo));
		
		initLayout(savedInstanceState, R.layout.o_exit_settings_rate);
		setOptionClickListener(R.id.btn_exit, new MainMenuExitListener(this));
		setOptionClickListener(R.id.btn_rate, new MainMenuRateListener(this));
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		setupAds();
	}

}
