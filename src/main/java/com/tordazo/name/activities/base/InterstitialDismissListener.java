/*
 * Finishes the activity when a Facebook interstitial is dismissed. Every other callback is a
 * no-op, so a load error or a click leaves the activity as it is.
 */
package com.tordazo.name.activities.base;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialDismissListener implements InterstitialAdListener {
    final BaseActivity activity;

    InterstitialDismissListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.finish();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) { }

    @Override
    public void onError(Ad ad, AdError adError) { }

    @Override
    public void onAdLoaded(Ad ad) { }

    @Override
    public void onAdClicked(Ad ad) { }
}
