/*
 * Ad listener that finishes the main menu activity once its interstitial is closed.
 */
package com.tordazo.name.activities;

import com.google.android.gms.ads.AdListener;

class ExitAfterAdListener extends AdListener {
	final MainMenuAdListener parent;

	ExitAfterAdListener(MainMenuAdListener parent) {
		this.parent = parent;
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		parent.activity.finish();
	}

}
