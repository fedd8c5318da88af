/*
 * Turns a main-menu tap into an action on CommonActivity. The tapped view's tag holds a string
 * resource id, which chooses the request type written into the shared CommonActivity.requestData
 * and the content to show next. Period entries set requestData.type before calling switchContent.
 * Year opens YearActivity, rate switches to the rate content, and any sign name switches to the
 * sign list.
 */
package com.tordazo.goroskop.ui;

import android.view.View;
import android.widget.AdapterView;

import com.tordazo.goroskop.enums.Month;
import com.tordazo.goroskop.enums.RequestType;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.horoscope.paid.R;

/** Listener, handling click on dialog option from main menu: main actions cross-referencing. */
class MenuItemClickListener implements AdapterView.OnItemClickListener {

    final CommonActivity activity;

    /**
     * Constructor.
     *
     * @param activity  parent activity
     */
    MenuItemClickListener(CommonActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Views without a tag are ignored. Any tag present must be an Integer, or the cast throws
        // ClassCastException.
        if (null != view.getTag()) {

            switch ((Integer) view.getTag()) {

                case R.string.str_main_menu_today:

                    CommonActivity.requestData.type = RequestType.TODAY;
                    activity.switchContent(AdActivity.Action.HOROSCOPE);
                    break;
                case R.string.str_main_menu_tomorrow:

                    CommonActivity.requestData.type = RequestType.TOMORROW;
                    activity.switchContent(AdActivity.Action.HOROSCOPE);
                    break;
                case R.string.str_main_menu_week:

                    CommonActivity.requestData.type = RequestType.WEEK;
                    activity.switchContent(AdActivity.Action.HOROSCOPE);
                    break;
                case R.string.str_main_menu_month:

                    CommonActivity.requestData.type = RequestType.MONTH;

                    // The month entry branches on language. Without "ru" in the language string,
                    // the month is fixed to SEPTEMBER and the horoscope opens at once. With "ru",
                    // the month list opens and MonthItemClickListener sets the month. The test
                    // checks only "ru", so a "uk" language takes the fixed-month route.
                    if (!AppPreferences.getLanguage().contains("ru")) {

                        CommonActivity.requestData.month = Month.SEPTEMBER;
                        activity.switchContent(AdActivity.Action.HOROSCOPE);
                    } else {

                        activity.switchContent(AdActivity.Action.MONTH_LIST);
                    }

                    break;
                case R.string.str_main_menu_year:

                    YearActivity.start(activity);
                    break;
                case R.string.str_main_menu_rate:

                    activity.switchContent(AdActivity.Action.RATE);
                    break;
                // Any of the twelve sign name resources opens the sign list, and requestData is
                // left unchanged here.
                case R.string.str_aries:
                case R.string.str_taurus:
                case R.string.str_gemini:
                case R.string.str_cancer:
                case R.string.str_lion:
                case R.string.str_virgo:
                case R.string.str_libra:
                case R.string.str_scorpio:
                case R.string.str_sagittarius:
                case R.string.str_capricorn:
                case R.string.str_aquarius:
                case R.string.str_pisces:

                    activity.switchContent(AdActivity.Action.SIGN_LIST);
                    break;
                // Tags matching none of these resources do nothing.
                default:
            }
        }
    }
}
