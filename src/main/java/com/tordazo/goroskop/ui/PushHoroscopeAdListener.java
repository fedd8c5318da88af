package com.tordazo.goroskop.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/** Listener for the {@link PushHoroscopeActivity} interstitial ad; shows the ad once it has loaded. */
class PushHoroscopeAdListener implements InterstitialAdListener {

    /**
     * Held for the activity's lifetime; not read by any callback.
     */
    final PushHoroscopeActivity activity;

    final InterstitialAd ad;

    /**
     * Constructor.
     *
     * @param activity  parent activity
     * @param ad  ad to connect to
     */
    PushHoroscopeAdListener(PushHoroscopeActivity activity, InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Failures are ignored, so nothing is shown and no retry is made.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Checks the stored ad rather than the callback argument, so the ad is shown only when it
        // has loaded.
        if (this.ad.isAdLoaded()) {

            this.ad.show();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
