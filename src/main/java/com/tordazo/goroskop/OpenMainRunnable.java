/*
 * Runs on the UI thread to leave the start screen: it shows the loading text, stops the activity's
 * timer, then opens CommonActivity and finishes the start activity.
 */
package com.tordazo.goroskop;

import android.content.Intent;
import android.widget.TextView;

import com.tordazo.goroskop.ui.CommonActivity;
import com.horoscope.paid.R;

class OpenMainRunnable implements Runnable {
    final ActivityStart activity;

    /*package*/ OpenMainRunnable(ActivityStart activity) {
        this.activity = activity;
    }

    public void run() {

        TextView textView = (TextView) activity.findViewById(R.id.horoscop_start);
        textView.setText(activity.getResources().getString(R.string.loading));

        // A click and the timer can both post this runnable, so a later run may find the timer
        // already cleared.
        if (activity.timer != null) {
            activity.timer.cancel();
            activity.timer = null;
        }
        // Start the main activity and finish this one
        Intent intent = new Intent(activity, CommonActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
