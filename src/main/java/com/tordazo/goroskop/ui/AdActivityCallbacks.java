/*
 * Closes the owning AdActivity when the interstitial is shown, clicked or closed, whichever comes
 * first; the load and load-failure events do nothing, so only those three events end the activity.
 */
package com.tordazo.goroskop.ui;

import com.appodeal.ads.InterstitialCallbacks;

/** Implementation of {@link InterstitialCallbacks}. See contract for method description. */
class AdActivityCallbacks implements InterstitialCallbacks {

    final AdActivity activity;

    AdActivityCallbacks(AdActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

        activity.finish();
    }

    @Override
    public void onInterstitialClicked() {

        activity.finish();
    }

    @Override
    public void onInterstitialClosed() {

        activity.finish();
    }
}
