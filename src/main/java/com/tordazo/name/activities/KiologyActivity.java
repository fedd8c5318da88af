/*
 * Lets the user pick a day, month and year in three Gallery indexers, turns that date into a
 * number through NumerologyHelper, and shows the KioTable row for the number. onCreate builds the
 * month and year lists, sizes the day list with updateDays, and attaches a listener to each
 * gallery. The three positions go to IndexerSettings in onPause and onSaveInstanceState and come
 * back in onCreate. kioInfo is replaced on every showDetails, and buildShareText reads it, so
 * sharing needs a prior showDetails that found a row.
 */
package com.tordazo.name.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tordazo.name.activities.base.BaseActivity;
import com.tordazo.name.activities.base.IndexerStringAdapter;
import com.tordazo.name.db.KioTable;
import com.tordazo.name.utility.NumerologyHelper;
import com.tordazo.name.utility.StoreHelper;
import com.horoscope.paid.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class KiologyActivity extends BaseActivity {

    /**
     * Static and shared by all instances; getDateText indexes its getMonths() array by the month
     * gallery position.
     */
    private static DateFormatSymbols months = new KiologyDateSymbols();

    final KiologyRefreshRunnable refreshRunnable = new KiologyRefreshRunnable(this);
    final Handler handler = new Handler();

    private IndexerStringAdapter dayAdapter = null;
    private IndexerStringAdapter monthAdapter = null;
    private IndexerStringAdapter yearAdapter = null;

    Gallery dayGallery = null;
    Gallery monthGallery = null;
    Gallery yearGallery = null;

    private IndexerSettings stateSaver = new IndexerSettings();

    public String[] days = null;
    public String[] monthTitles = null;
    public String[] yearPicklist = null;

    public ScrollView detailsScroll = null;
    public RelativeLayout detailsLayout = null;

    public KiologyInfo kioInfo = null;

    /**
     * Calendar months are zero-based, so monthIndex 1 gives 29 for 2000 and 28 for 2001. Setting
     * the day to 1 keeps a current day such as 31 from rolling the month over before the maximum
     * is read.
     */
    private int daysInMonth(int year, int monthIndex) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthIndex, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, KiologyActivity.class));
    }

    /**
     * Rebuilds days as "1" to "n" for the selected year and month, falling back to 2000 and index
     * 6 while the galleries are still null. With refillVals false only the array changes, which
     * onCreate needs because dayAdapter does not exist yet.
     */
    final void updateDays(boolean refillVals) {
        int year, month, daysQty;
        if (yearGallery != null)
            year = Integer.valueOf(yearGallery.getSelectedItem().toString()).intValue();
        else year = 2000;
        if (monthGallery != null)
            month = monthGallery.getSelectedItemPosition();
        else month = 6;
        daysQty = daysInMonth(year, month);
        days = new String[daysQty];
        for (int i = 1; i <= daysQty; i++) {
            days[i - 1] = "" + i;
        }
        if (refillVals) {
            dayAdapter.setItems(days);
            dayAdapter.notifyDataSetChanged();
        }
    }

    public void showDetails(Integer dayInMonth, Integer monthIndex, Integer year) {
        kioInfo = new KiologyInfo();
        // The year picks an array from getWeightsForYear, and findRangeIndex(month, day) picks the
        // element in it that serves as the kio_number key.
        kioInfo.number = NumerologyHelper.getWeightsForYear(year.intValue())[NumerologyHelper.findRangeIndex(monthIndex.intValue(), dayInMonth.intValue())];
        Cursor kiologyCursor = getContentResolver().query(KioTable.kioUri, null,
                "kio_number=?", new String[] { String.valueOf(kioInfo.number) }, null);
        // Cleared before the query, so a number with no row leaves the panel empty; kioInfo then
        // holds the number but no type or paragraphs.
        detailsLayout.removeAllViews();
        if (kiologyCursor != null) {
            if (kiologyCursor.getCount() > 0) {
                kiologyCursor.moveToFirst();
                kioInfo.type = kiologyCursor.getString(kiologyCursor.getColumnIndex("kio_type"));
                kioInfo.paragraphs = kiologyCursor.getString(kiologyCursor.getColumnIndex("kio_desc")).split("\n");
                TextView textView = createTextView(String.format(getString(R.string.kio_number_title), kioInfo.number), 1, true);
                detailsLayout.addView(textView);
                textView = createTextView(String.format(getString(R.string.kio_sign_title), kioInfo.type), 2, true);
                detailsLayout.addView(textView);
                // Ids 1 and 2 belong to the two headings, so two paragraphs get ids 3 and 4.
                for (int i = 3; i < kioInfo.paragraphs.length + 3; i++) {
                    textView = createTextView(kioInfo.paragraphs[i - 3], i, false);
                    detailsLayout.addView(textView);
                }
            }
            kiologyCursor.close();
        }
       applyTextStyles();
    }

    @Override
    public void share(boolean vk) {
        // For VK, the intent is limited to the VK app and nothing is sent if that app is not
        // installed. Otherwise any text/plain ACTION_SEND handler can take it.
        Intent share = new Intent();
        if (vk) {
            if (!StoreHelper.checkVkInstalled(this)) return;
            share.setPackage("com.vkontakte.android");
        }
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, buildShareText(vk));
        share.setType("text/plain");
        startActivity(share);
    }

    /**
     * Builds the date from positions, not item texts. The day is position + 1, the month name
     * comes from months rather than monthTitles, and the year is position + 1930. For example,
     * positions 4, 2 and 60 give day 5, the name at index 2, and 1990.
     */
    public String getDateText() {
        int year = yearGallery.getSelectedItemPosition() + 1930;
        int month = monthGallery.getSelectedItemPosition();
        return dayGallery.getSelectedItemPosition() + 1
                + " " + months.getMonths()[month]
                + " " + year;
    }

    /**
     * Reads kioInfo's number, type and paragraphs, so it depends on a showDetails call that found
     * a row.
     */
    public String buildShareText(boolean vk) {
        String text = "";
        text += getShareHeader(vk);
        text += "Киология по дате рождения: " + getDateText() + "\n\n";
        text += (vk ? "&#8194;&#8194;&#8194;" : "   ") + String.format(getResources().getString(R.string.kio_number_title), kioInfo.number) + ", ";
        text += (vk ? "&#8194;&#8194;&#8194;" : "   ") +  String.format(getResources().getString(R.string.kio_sign_title), kioInfo.type) + "\n";
        for (String paragraph : kioInfo.paragraphs)
            text += (vk ? "&#8194;&#8194;&#8194;" : "   ") + paragraph + "\n";
        text += getVkLink(vk);
        return text;
    }

    @Override
    public void applyTextStyles() {
        super.applyTextStyles();
        ((TextView) findViewById(R.id.panel_header1)).setTextColor(titleColor);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.setupLayout(savedState, R.layout.c_details_with_three_indexers, R.layout.o_settings_share);
        // A saved Bundle takes precedence; only a fresh start reads the stored settings.
        if (savedState != null) stateSaver.restoreState(savedState);
        else stateSaver.loadFromDatabase();
        TextView titleView = (TextView) findViewById(R.id.panel_header1);
        titleView.setText(getString(R.string.kio_indexers_title));
        monthTitles = new String[] {
            "Январь",
            "Февраль",
            "Март",
            "Апрель",
            "Май",
            "Июнь",
            "Июль",
            "Август",
            "Сентябрь",
            "Октябрь",
            "Ноябрь",
            "Декабрь"
        };
        // years 1930..2020
        yearPicklist = new String[91];
        // Index i holds i + 1930, which is what lets getDateText turn a position back into a year.
        for (int i = 0; i < yearPicklist.length; i++) {
            yearPicklist[i] = String.valueOf(i + 1930);
        }
        // The galleries are still null here, so the fallbacks apply: year 2000 and Calendar month
        // 6 give a 31-entry days array for the day adapter.
        updateDays(false);
        detailsLayout = (RelativeLayout) findViewById(R.id.details);
        detailsScroll = (ScrollView) findViewById(R.id.details_scroll);
        dayGallery = (Gallery) findViewById(R.id.indexer1);
        dayAdapter = new IndexerStringAdapter(this);
        dayAdapter.setItems(days);
        dayGallery.setAdapter(dayAdapter);
        dayGallery.setSelection(stateSaver.dayIndex);
        // The gallery then reports a selection only after a fling stops, not for each item it
        // passes.
        dayGallery.setCallbackDuringFling(false);
        dayGallery.setOnItemSelectedListener(new KiologyItemSelectListener(this));
        monthGallery = (Gallery) findViewById(R.id.indexer2);
        monthAdapter = new IndexerStringAdapter(this);
        monthAdapter.setItems(monthTitles);
        monthGallery.setAdapter(monthAdapter);
        monthGallery.setSelection(stateSaver.monthIndex);
        monthGallery.setCallbackDuringFling(false);
        monthGallery.setOnItemSelectedListener(new KiologySpinnerListener(this));
        yearGallery = (Gallery) findViewById(R.id.indexer3);
        yearAdapter = new IndexerStringAdapter(this);
        yearAdapter.setItems(yearPicklist);
        yearGallery.setAdapter(yearAdapter);
        yearGallery.setSelection(stateSaver.yearIndex);
        yearGallery.setCallbackDuringFling(false);
        yearGallery.setOnItemSelectedListener(new KiologyPickerListener(this));
    }

    @Override
    public void onPause() {
        // Positions are stored rather than values, so restoring relies on the lists keeping their
        // order and on the year list still starting at 1930.
        stateSaver.dayIndex = dayGallery.getSelectedItemPosition();
        stateSaver.monthIndex = monthGallery.getSelectedItemPosition();
        stateSaver.yearIndex = yearGallery.getSelectedItemPosition();
        stateSaver.saveToDatabase();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dayAdapter != null) dayAdapter.notifyDataSetChanged();
        if (monthAdapter != null) monthAdapter.notifyDataSetChanged();
        if (yearAdapter != null) yearAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle savedState) {
        // Stores the same three positions as onPause, but into the Bundle that onCreate later
        // hands to restoreState.
        stateSaver.dayIndex = dayGallery.getSelectedItemPosition();
        stateSaver.monthIndex = monthGallery.getSelectedItemPosition();
        stateSaver.yearIndex = yearGallery.getSelectedItemPosition();
        stateSaver.saveState(savedState);
    }

}
