/*
 * Shows the title and description paragraphs of one BloodTable row, found by matching
 * blood_indexer_item to the indexer value passed to showDetails, and builds share text from the
 * same data. showDetails stores title and contents in fields before it rebuilds the detail views.
 * getShareText reads those fields, so it depends on showDetails having run.
 */
package com.tordazo.name.activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.widget.TextView;

import com.tordazo.name.activities.base.DetailsWithIndexerActivity;
import com.tordazo.name.db.BloodTable;
import com.horoscope.paid.R;

public class BloodActivity extends DetailsWithIndexerActivity {

    private String indexerItem = null;
    private String title = null;
    private String[] contents = null;

    @Override
    public Uri getUri() {
        return BloodTable.bloodUri;
    }

    @Override
    public String getShareText(boolean vk) {
        String text = "";
        text += getShareHeader(vk);
        // The literal title gets a fixed heading; any other title is upper-cased into the heading.
        if (title.equals("Введение"))
            text += "Значение группы крови\n\n";
        else text += "Характер по группе крови: " + title.toUpperCase() + "\n\n";
        if (contents != null)
            for (String paragraph : contents)
                text += (vk ? "&#8194;&#8194;&#8194;" : "   ") + paragraph + "\n";
        text += getVkLink(vk);
        return text;
    }

    @Override
    public void showDetails(Object indexerItem) {
        this.indexerItem = indexerItem.toString();
        Cursor bloodCursor = getContentResolver().query(BloodTable.bloodUri,
                new String[] { "blood_title", "blood_desc" },
                "blood_indexer_item=?", new String[] { this.indexerItem }, null);
        // Reset before the query, so a missing cursor leaves contents null and the view step below
        // is skipped.
        contents = null;
        if (bloodCursor != null) {
            bloodCursor.moveToFirst();
            title = bloodCursor.getString(bloodCursor.getColumnIndex("blood_title"));
            // Split on newline: "a\nb" gives two paragraphs, and an empty description gives one
            // empty paragraph.
            contents = bloodCursor.getString(bloodCursor.getColumnIndex("blood_desc")).split("\n");
            bloodCursor.close();
        }
        if (contents != null) {
            // Old views are removed only when new content exists; with no cursor the previous
            // details stay shown.
            detailsLayout.removeAllViews();
            // The title gets id 1 and the paragraphs 2, 3 and so on, so every id in the layout is
            // distinct.
            int viewId = 1;
            TextView textView = createTextView(title, viewId++, true);
            detailsLayout.addView(textView);
            for (String paragraph : contents) {
                textView = createTextView(paragraph, viewId++);
                detailsLayout.addView(textView);
            }
        }
        applyTextStyles();
        detailsScroll.scrollTo(0, 0);
    }

    @Override
    public String getKeyColumn() {
        return BaseColumns._ID;
    }

    @Override
    public String getValueColumn() {
        return "blood_indexer_item";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState, R.layout.o_settings_share);
    }

}
