/*
 * Shows the YearActivity interstitial as soon as it finishes loading. Display, dismiss, error and
 * click events are ignored.
 */
package com.tordazo.goroskop.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/** Listener for the {@link YearActivity} interstitial ad; shows the ad once it has loaded. */
class YearAdListener implements InterstitialAdListener {

        final YearActivity activity;

        final InterstitialAd ad;

        YearAdListener(YearActivity activity, InterstitialAd ad) {

            this.activity = activity;
            this.ad = ad;
        }
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {

            // Uses this.ad, the stored ad, because the parameter named ad shadows the field. show
            // is called only when isAdLoaded reports the stored ad ready.
            if (this.ad.isAdLoaded()) {

                this.ad.show();
            }
        }

        @Override
        public void onAdClicked(Ad ad) {

        }
    }
