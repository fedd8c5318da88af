/*
 * Finishes the owning activity once an AdMob ad is closed, so the screen exits only after the ad
 * goes away.
 */
package com.tordazo.name.activities.base;

import com.google.android.gms.ads.AdListener;

class AdMobCloseListener extends AdListener {
    final BaseActivity activity;

    AdMobCloseListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
