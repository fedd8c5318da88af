/*
 * Lets a tap anywhere on the start layout open the main screen, the same as the start button.
 */
package com.tordazo.goroskop;

import android.view.View;

class LayoutButtonListener implements View.OnClickListener {
    final ActivityStart activity;

    /*package*/ LayoutButtonListener(ActivityStart activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.openMainScreen();
    }
}
