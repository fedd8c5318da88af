/*
 * Passes Facebook native-ad events for one activity and view to a FacebookFallbackAdHelper: an
 * error starts the Appodeal fallback, and a load stores the ad and renders it.
 */
package com.tordazo.goroskop.ui;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookFallbackAdListener implements AdListener {

    final FacebookFallbackAdHelper owner;
    final Activity activity;
    final View view;

    FacebookFallbackAdListener(FacebookFallbackAdHelper owner, Activity a, View view) {
        this.owner = owner;
        activity = a;
        this.view = view;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        owner.fallbackToAppodeal(activity, view);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Any Throwable from rendering is swallowed, so after a failed view update the helper's ad
        // stays set.
        try {
            owner.ad = ad;
            owner.showNativeAd(activity, view);
        } catch(Throwable t) {}
    }

    @Override
    public void onAdClicked(Ad ad) {}

}
