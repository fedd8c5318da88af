/*
 * Shows the planet line and description paragraphs for a birth-hour range, reading the HoursTable
 * row whose hours_range equals the chosen indexer value. showDetails keeps birthHour, planetText
 * and contents in fields, rebuilds the views and scrolls to the top. getShareText formats the same
 * fields.
 */
package com.tordazo.name.activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.widget.TextView;

import com.tordazo.name.activities.base.DetailsWithIndexerActivity;
import com.tordazo.name.db.HoursTable;
import com.horoscope.paid.R;

public class HoursActivity extends DetailsWithIndexerActivity {

    private String birthHour = null;
    private String planetText = null;
    private String[] contents = null;

    @Override
    public Uri getUri() {
        return HoursTable.hoursUri;
    }

    @Override
    public String getShareText(boolean vk) {
        String text = "";
        text += getShareHeader(vk);
        // The heading appears only once showDetails has set birthHour.
        if (birthHour != null) text += "Значение часа рождения: " + this.birthHour + "\n\n";
        text += (vk ? "&#8194;&#8194;&#8194;" : "   ") + planetText + "\n";
        if (contents != null)
            for (String paragraph : contents)
                text += (vk ? "&#8194;&#8194;&#8194;" : "   ") + paragraph + "\n";
        text += getVkLink(vk);
        return text;
    }

    @Override
    public void showDetails(Object indexerItem) {
        this.birthHour = indexerItem.toString();
        Cursor hoursCursor = getContentResolver().query(HoursTable.hoursUri,
                new String[] { "hours_desc", "hours_planet", "hours_planet_symbol" },
                "hours_range=?", new String[] { this.birthHour }, null);
        // Reset before the query, so a missing cursor skips the view rebuild below and leaves the
        // old views shown.
        contents = null;
        if (hoursCursor != null) {
            hoursCursor.moveToFirst();
            contents = hoursCursor.getString(hoursCursor.getColumnIndex("hours_desc")).split("\n");
            // The four spaces are added to the pattern, so both the screen and the share text
            // carry them. The shared line therefore starts with its indent plus four spaces.
            planetText = String.format("    " + getResources().getString(R.string.hours_planet),
                    hoursCursor.getString(hoursCursor.getColumnIndex("hours_planet")));
            hoursCursor.close();
        }
        if (contents != null) {
            detailsLayout.removeAllViews();
            int viewId = 1;
            // The planet line gets id 1 and the paragraphs get ids from 2 onward.
            TextView textView = createTextView(planetText, viewId++, false);
            detailsLayout.addView(textView);
            for (String paragraph : contents) {
                textView = createTextView(paragraph, viewId++, false);
                detailsLayout.addView(textView);
            }
        }
        applyTextStyles();
        // Returns to the top so a newly chosen range is read from its start.
        detailsScroll.scrollTo(0, 0);
    }

    @Override
    public String getKeyColumn() {
        return BaseColumns._ID;
    }

    @Override
    public String getValueColumn() {
        return "hours_range";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState, R.layout.o_settings_share);
    }

}
