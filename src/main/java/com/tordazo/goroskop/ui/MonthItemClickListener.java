/*
 * Stores the month picked from the month list into the shared CommonActivity.requestData, then
 * switches to the horoscope content. The tapped view's tag is a month string resource id, matched
 * case by case to a Month value.
 */
package com.tordazo.goroskop.ui;

import android.view.View;
import android.widget.AdapterView;

import com.tordazo.goroskop.enums.Month;
import com.horoscope.paid.R;

/** Month selection listener. */
class MonthItemClickListener implements AdapterView.OnItemClickListener {

    final CommonActivity activity;

    /**
     * Constructor.
     *
     * @param activity  parent activity
     */
    MonthItemClickListener(CommonActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Every row in this list must carry an Integer tag, because it is unboxed here without a
        // null check.
        switch ((Integer) view.getTag()) {

            case R.string.str_jan:

                CommonActivity.requestData.month = Month.JANUARY;
                break;
            case R.string.str_feb:

                CommonActivity.requestData.month = Month.FEBRUARY;
                break;
            case R.string.str_mar:

                CommonActivity.requestData.month = Month.MARCH;
                break;
            case R.string.str_apr:

                CommonActivity.requestData.month = Month.APRIL;
                break;
            case R.string.str_may:

                CommonActivity.requestData.month = Month.MAY;
                break;
            case R.string.str_jun:

                CommonActivity.requestData.month = Month.JUNE;
                break;
            case R.string.str_jul:

                CommonActivity.requestData.month = Month.JULY;
                break;
            case R.string.str_aug:

                CommonActivity.requestData.month = Month.AUGUST;
                break;
            case R.string.str_sep:

                CommonActivity.requestData.month = Month.SEPTEMBER;
                break;
            case R.string.str_oct:

                CommonActivity.requestData.month = Month.OCTOBER;
                break;
            case R.string.str_nov:

                CommonActivity.requestData.month = Month.NOVEMBER;
                break;
            case R.string.str_dec:

                CommonActivity.requestData.month = Month.DECEMBER;
                break;
            // An unmatched tag leaves requestData.month as it was, and the horoscope still opens
            // below with that earlier month.
            default:
        }

        // Runs after every tap. The request type set earlier, MONTH from the main menu, is kept,
        // and only the month changes.
        activity.switchContent(AdActivity.Action.HOROSCOPE);
    }
}
