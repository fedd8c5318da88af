package com.tordazo.goroskop.ui;

import android.view.View;

/**
 * Shares the text of the horoscope CommonActivity shows.
 */
class HoroscopeShareListener implements View.OnClickListener {

    final CommonActivity activity;

    HoroscopeShareListener(CommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareText(activity.shownText);
    }
}
