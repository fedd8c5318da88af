/*
 * Leaves settings for the main screen by starting CommonActivity with a plain intent, then
 * finishing SettingsActivity so back does not return to it.
 */
package com.tordazo.goroskop.ui;

import android.content.Intent;
import android.view.View;

class SettingsToMainClickListener implements View.OnClickListener {

    final SettingsActivity activity;

    SettingsToMainClickListener(SettingsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        final Intent intent = new Intent(activity, CommonActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
