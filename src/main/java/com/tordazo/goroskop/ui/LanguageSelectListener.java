/*
 * Maps the settings spinner position to a language, saving it in AppPreferences and applying it to
 * SettingsActivity, then broadcasts a language-change event.
 */
package com.tordazo.goroskop.ui;

import android.view.View;
import android.widget.AdapterView;

import com.tordazo.goroskop.events.LocalBroadcaster;
import com.tordazo.goroskop.prefs.AppPreferences;

class LanguageSelectListener implements AdapterView.OnItemSelectedListener {

    final SettingsActivity activity;

    LanguageSelectListener(SettingsActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 selects "ru" and position 1 selects "en"; any other position changes nothing.
        if (0 == position) {
            AppPreferences.setLanguage("ru");
            activity.setLocale("ru");
        }
        if (1 == position) {
            AppPreferences.setLanguage("en");
            activity.setLocale("en");
        }
        // The broadcast is sent on every selection, including a position other than 0 or 1 where
        // no language was set.
        LocalBroadcaster.sendLanguageChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
