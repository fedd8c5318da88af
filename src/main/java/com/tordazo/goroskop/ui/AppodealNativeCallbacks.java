/*
 * Receives Appodeal native-ad results for one AppodealNativeAdHelper and the view it should fill;
 * only a successful load has any effect.
 */
package com.tordazo.goroskop.ui;

import android.view.View;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;

import java.util.List;

class AppodealNativeCallbacks implements NativeCallbacks {

	final AppodealNativeAdHelper owner;
	final View view;

    AppodealNativeCallbacks(AppodealNativeAdHelper owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void onNativeLoaded(List<NativeAd> nativeAdList) {
		// An empty list is ignored, leaving the helper's ad and the view untouched; otherwise the
		// first ad is stored and shown without its description.
		if (nativeAdList.size() != 0) {
			// Display native ad content
			owner.nativeAd = nativeAdList.get(0);
			owner.fillView(view, false);
		}
	}

	@Override
	public void onNativeFailedToLoad() {

	}

	@Override
	public void onNativeShown(NativeAd nativeAd) {

	}

	@Override
	public void onNativeClicked(NativeAd nativeAd) {

	}

}
