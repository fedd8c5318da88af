/*
 * Opens the main screen when the start button is tapped, through the activity's openMainScreen
 * method.
 */
package com.tordazo.goroskop;

import android.view.View;

// Trivial action listeners

class StartButtonListener implements View.OnClickListener {
    final ActivityStart activity;

    /*package*/ StartButtonListener(ActivityStart activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.openMainScreen();
    }
}
