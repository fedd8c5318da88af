/*
 * Shows a compatibility text for the pair chosen in two indexers that list the same twelve names,
 * reading the BySignTable row whose by_sign_m and by_sign_w equal the first and second choice.
 * showDetails writes the result into the compatibility field and rebuilds the views from it, and
 * getShareText formats that same field. onCreate sets the name arrays before initLayout, then
 * relabels the two panel headers with the he and she strings.
 */
package com.tordazo.name.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import com.tordazo.name.activities.base.DetailsWithTwoIndexersActivity;
import com.tordazo.name.db.BySignTable;
import com.horoscope.paid.R;

public class BySignActivity extends DetailsWithTwoIndexersActivity {

    /**
     * Holds one result.
     */
    private SignCompatibility compatibility = new SignCompatibility();

    @Override
    public String getShareText(boolean vk) {
        String text = "";
        text += getShareHeader(vk);
        text += "Совместимость: ";
        text += getResources().getString(R.string.he) + " " + compatibility.he.toUpperCase() + ", ";
        text += getResources().getString(R.string.she) + " " + compatibility.she.toUpperCase() + "\n\n";
        text += "Тип отношений: " + compatibility.relationType.toUpperCase() + "\n";
        // by_sign_brak and by_sign_love serve as format patterns that each take one stored string,
        // exactly as in the on-screen lines.
        text += String.format(getResources().getString(R.string.by_sign_brak), compatibility.marriage) + "\n";
        text += String.format(getResources().getString(R.string.by_sign_love), compatibility.love) + "\n";
        // The newline goes before each paragraph, so the first paragraph sits one blank line below
        // the love line and the link follows the last paragraph directly.
        for (String paragraph : compatibility.paragraphs)
            text += "\n" + (vk ? "&#8194;&#8194;&#8194;" : "   ") + paragraph;
        text += getVkLink(vk);
        return text;
    }

    @Override
    public void showDetails(Object indexerItem1, Object indexerItem2) {
        // he and she change even when no row matches; the other fields then keep the previous
        // pair's values.
        compatibility.he = indexerItem1.toString();
        compatibility.she = indexerItem2.toString();
        Cursor bySignCursor = getContentResolver().query(BySignTable.bySignUri, null,
                "by_sign_m=? AND by_sign_w=?",
                new String[] { compatibility.he, compatibility.she }, null);
        // Cleared before the row check, so a pair without a row leaves the panel empty.
        detailsLayout.removeAllViews();
        if (bySignCursor != null) {
            if (bySignCursor.getCount() > 0) {
                bySignCursor.moveToFirst();
                compatibility.marriage = bySignCursor.getString(bySignCursor.getColumnIndex("by_sign_brak"));
                compatibility.love = bySignCursor.getString(bySignCursor.getColumnIndex("by_sign_love"));
                compatibility.paragraphs = bySignCursor.getString(bySignCursor.getColumnIndex("by_sign_desc")).split("\n");
                compatibility.relationType = bySignCursor.getString(bySignCursor.getColumnIndex("by_sign_type"));
                TextView textView = createTextView(compatibility.relationType, 1, true);
                detailsLayout.addView(textView);
                textView = createTextView(String.format(getResources().getString(R.string.by_sign_brak), compatibility.marriage), 2, false);
                detailsLayout.addView(textView);
                textView = createTextView(String.format(getResources().getString(R.string.by_sign_love), compatibility.love), 3, false);
                detailsLayout.addView(textView);
                // Ids 1 to 3 are already taken, so paragraph k (counting from 0) gets id k + 4;
                // three paragraphs get ids 4, 5 and 6.
                for (int i = 4; i < compatibility.paragraphs.length + 4; i++) {
                    textView = createTextView(compatibility.paragraphs[i - 4], i, false);
                    detailsLayout.addView(textView);
                }
            }
            bySignCursor.close();
        }
        applyTextStyles();

    }

    @Override
    public void onCreate(Bundle savedState) {
        items1 = new String[] {
                        "Овен",
                        "Телец",
                        "Близнецы",
                        "Рак",
                        "Лев",
                        "Дева",
                        "Весы",
                        "Скорпион",
                        "Стрелец",
                        "Козерог",
                        "Водолей",
                        "Рыбы"
                };

        // This is the same array, not a copy, so both indexers list identical names in the same
        // order.
        items2 = items1;
        super.initLayout(savedState, R.layout.o_settings_share);
        TextView titleView = (TextView) findViewById(R.id.panel_header1);
        titleView.setText(getResources().getString(R.string.he));
        titleView = (TextView) findViewById(R.id.panel_header2);
        titleView.setText(getResources().getString(R.string.she));
    }

}
