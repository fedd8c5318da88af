/*
 * On any broadcast it receives, re-picks the loader class in the shared CommonActivity.requestData
 * from the stored language, using the same "ru"/"uk" test as DataLoadTask.
 */
package com.tordazo.goroskop.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordazo.goroskop.horoscope.AstroMeridianLoader;
import com.tordazo.goroskop.horoscope.HoroskopeController;
import com.tordazo.goroskop.prefs.AppPreferences;

class LocaleReceiver extends BroadcastReceiver {

    final CommonActivity activity;

    LocaleReceiver(CommonActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Assumes CommonActivity.requestData has already been created, as DataLoadTask does. The
        // intent's action and extras are not checked.
        if (AppPreferences.getLanguage().contains("ru")

                || AppPreferences.getLanguage().contains("uk")) {

            CommonActivity.requestData.handlerClass = AstroMeridianLoader.class;
        } else {

            CommonActivity.requestData.handlerClass = HoroskopeController.class;
        }
    }
}
