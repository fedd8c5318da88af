/*
 * Builds, on a background thread, the static data CommonActivity reads: the main menu list, the
 * twelve-entry month list, the twelve-entry zodiac sign list and a RequestData whose loader class
 * is chosen by language. Each ListItem pairs a main-line string resource with an optional
 * second-line resource, where null means none. Every field is replaced with a new object rather
 * than cleared, so code still holding an old list keeps the old contents. Readers should wait for
 * the task to finish before using menuItems, monthItems, signItems or requestData.
 */
package com.tordazo.goroskop.ui;

import android.os.AsyncTask;

import com.tordazo.goroskop.enums.RequestData;
import com.tordazo.goroskop.horoscope.AstroMeridianLoader;
import com.tordazo.goroskop.horoscope.HoroskopeController;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.horoscope.paid.R;

import java.util.ArrayList;

/**
 * AsyncTask with no parameters, progress or result; its only effect is writing CommonActivity's
 * static fields. These writes are not synchronized, so main-thread code should read them only
 * after doInBackground has finished.
 */
final class DataLoadTask extends AsyncTask<Void, Void, Void> {

    /** Fills up static data fields in {@link CommonActivity}. */
    @Override
    protected Void doInBackground(Void... params) {

        // Filling up main menu list.

        CommonActivity.menuItems = new ArrayList<>();

        // Entry 0 is the sign slot. It starts as Aries with a pick-sign hint, and
        // SignItemClickListener later overwrites menuItems.get(0).mainLine with the chosen sign,
        // so this entry must stay at index 0.
        CommonActivity.menuItems.add(

                new ListItem(

                        R.string.str_aries,

                        R.string.str_main_menu_pick_sign_hint
                )
        );

        // Entry 1 has neither a main line nor a second line.
        CommonActivity.menuItems.add(new ListItem(null, null));

        CommonActivity.menuItems.add(

                new ListItem(

                        R.string.str_main_menu_today,

                        null
                )
        );

        // Tomorrow is offered only when the stored language contains "ru" or "uk", the same test
        // that picks AstroMeridianLoader below. For example, "en" gives a seven-entry main menu:
        // sign, blank, today, week, month, year and rate. "ru" adds tomorrow for eight entries.
        if (AppPreferences.getLanguage().contains("ru")

                || AppPreferences.getLanguage().contains("uk")) {

            CommonActivity.menuItems.add(

                    new ListItem(

                            R.string.str_main_menu_tomorrow,

                            null
                    )
            );

        }

        CommonActivity.menuItems.add(

                new ListItem(

                        R.string.str_main_menu_week,

                        null
                )
        );

        CommonActivity.menuItems.add(

                new ListItem(

                        R.string.str_main_menu_month,

                        null
                )
        );

        CommonActivity.menuItems.add(

                new ListItem(

                        R.string.str_main_menu_year,

                        null
                )
        );

        CommonActivity.menuItems.add(

                new ListItem(

                        R.string.str_main_menu_rate,

                        null
                )
        );

        // Filling up month menu list.

        CommonActivity.monthItems = new ArrayList<>();

        // Months are added in calendar order from January to December. MonthItemClickListener maps
        // each of these resource ids to the matching Month value.
        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_jan,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_feb,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_mar,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_apr,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_may,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_jun,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_jul,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_aug,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_sep,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_oct,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_nov,

                        null
                )
        );

        CommonActivity.monthItems.add(

                new ListItem(

                        R.string.str_dec,

                        null
                )
        );

        // Filling up signs of zodiac menu.

        CommonActivity.signItems = new ArrayList<>();

        // Signs are added in zodiac order starting with Aries, each pairing the name resource with
        // a second-line resource. SignItemClickListener switches on these same name resources.
        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_aries,

                        R.string.str_aries_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_taurus,

                        R.string.str_taurus_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_gemini,

                        R.string.str_gemini_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_cancer,

                        R.string.str_cancer_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_lion,

                        R.string.str_lion_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_virgo,

                        R.string.str_virgo_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_libra,

                        R.string.str_libra_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_scorpio,

                        R.string.str_scorpio_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_sagittarius,

                        R.string.str_sagittarius_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_capricorn,

                        R.string.str_capricorn_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_aquarius,

                        R.string.str_aquarius_sec
                )
        );

        CommonActivity.signItems.add(

                new ListItem(

                        R.string.str_pisces,

                        R.string.str_pisces_sec
                )
        );

        // Initializing request data.

        CommonActivity.requestData = new RequestData();

        // The loader class uses the same language test as the tomorrow entry. "ru" or "uk"
        // anywhere in the language string selects AstroMeridianLoader, and anything else selects
        // HoroskopeController. LocaleReceiver repeats only this choice on a language change; it
        // does not rebuild the menu lists.
        if (AppPreferences.getLanguage().contains("ru")

                || AppPreferences.getLanguage().contains("uk")) {

            CommonActivity.requestData.handlerClass = AstroMeridianLoader.class;
        } else {

            CommonActivity.requestData.handlerClass = HoroskopeController.class;
        }

        CommonActivity.requestData.code = 2016;

        // There is no result to pass to onPostExecute.
        return null;
    }
}
