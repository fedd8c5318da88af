/*
 * Click handler that starts SettingsActivity from the given activity. The current screen is not
 * finished, so Back returns to it.
 */
package com.tordazo.name.activities.base;

import android.content.Intent;
import android.view.View;

import com.tordazo.name.activities.SettingsActivity;

class SettingsClickListener implements View.OnClickListener {
    final BaseActivity activity;

    SettingsClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent_settings = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent_settings);
    }
}
