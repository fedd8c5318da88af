/*
 * Interstitial listener for the main menu: when the first ad closes, it installs a listener that
 * finishes the activity, then loads another ad.
 */
package com.tordazo.name.activities;

import com.google.android.gms.ads.AdListener;

class MainMenuAdListener extends AdListener {

	final MainMenuActivity activity;

	MainMenuAdListener(MainMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		// The listener is swapped before loading, so the next interstitial's close ends the
		// activity.
		activity.adMobInterstitial.setAdListener(new ExitAfterAdListener(this));
		activity.loadInterstitial();
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}

}
