/*
 * Click handler that leaves the push screen and opens CommonActivity.
 */
package com.tordazo.goroskop.ui;

import android.content.Intent;
import android.view.View;

class PushOpenCommonListener implements View.OnClickListener{

    final PushHoroscopeActivity activity;

    PushOpenCommonListener(PushHoroscopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent mainScreen = new Intent(activity, CommonActivity.class);
        activity.startActivity(mainScreen);
        // Finishing after the start means that pressing back from CommonActivity does not return
        // to the push screen.
        activity.finish();
    }
}
