/*
 * Reacts to interstitial ad events for an AdActivity; only dismissal does anything, reloading the
 * activity's interstitial and finishing the activity when its interstitialShown flag is set.
 */
package com.tordazo.goroskop.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class AdInterstitialListener implements InterstitialAdListener {

    final AdActivity activity;

    AdInterstitialListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload starts before any finish, so another interstitial is requested even when the
        // activity closes.
        activity.interstitialAd.loadAd();
        if (activity.interstitialShown) {
            activity.finish();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
