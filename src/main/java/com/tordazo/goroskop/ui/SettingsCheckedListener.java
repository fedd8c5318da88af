/*
 * Saves the toggle's checked state into AppPreferences as the notifications setting each time it
 * changes, with no other effect.
 */
package com.tordazo.goroskop.ui;

import android.widget.CompoundButton;

import com.tordazo.goroskop.prefs.AppPreferences;

class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final SettingsActivity activity;

    SettingsCheckedListener(SettingsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        AppPreferences.setNotificationsEnabled(isChecked);
    }
}
