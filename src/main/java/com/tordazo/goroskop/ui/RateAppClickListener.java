package com.tordazo.goroskop.ui;

import android.view.View;

/**
 * Opens the app's store page through the market scheme.
 */
class RateAppClickListener implements View.OnClickListener {

    final CommonActivity activity;

    RateAppClickListener(CommonActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.openUrl("market://details?id=com.tordazo.goroskop");
    }
}
