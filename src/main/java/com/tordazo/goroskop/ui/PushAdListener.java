/*
 * Google Mobile Ads listener that finishes the PushHoroscopeActivity once its ad is closed.
 */
package com.tordazo.goroskop.ui;

import com.google.android.gms.ads.AdListener;

class PushAdListener extends AdListener {
    final PushHoroscopeActivity activity;
    PushAdListener(PushHoroscopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.finish();
    }
}
