/*
 * Click handler that calls closePush on the PushHoroscopeActivity it was built with.
 */
package com.tordazo.goroskop.ui;

import android.view.View;

class PushHoroscopeButtonListener implements View.OnClickListener{

    final PushHoroscopeActivity activity;

    PushHoroscopeButtonListener(PushHoroscopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closePush();
    }
}
