package com.tordazo.goroskop.ui;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Forwards Facebook native ad results to its helper.
 */
class FacebookNativeAdListener implements AdListener {

    final FacebookNativeAdHelper owner;
    final Activity activity;
    final View view;

    FacebookNativeAdListener(FacebookNativeAdHelper owner, Activity a, View view) {
        this.owner = owner;
        activity = a;
        this.view = view;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Any load error falls through to Appodeal.
        owner.fallbackToAppodeal(activity, view);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // The ad is stored before showing so fillAdView sees it. Errors while filling are
            // swallowed.
            owner.ad = ad;
            owner.showNativeAd(activity, view);
        } catch(Throwable t) {}
    }

    @Override
    public void onAdClicked(Ad ad) {}

}
