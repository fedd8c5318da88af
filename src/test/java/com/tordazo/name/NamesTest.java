/*
 * Robolectric tests of the name list, the name details screen, its share options and the search
 * suggestions. texts joins the text of each direct TextView child with newlines, and rows joins
 * list item labels with commas. details starts NameDetailsActivity from an ACTION_SEARCH Intent
 * carrying a query extra. NameRulesTest and NameScreensTest reuse these helpers. The list fills
 * after creation, so the tests of the list wait with idleUntil.
 */
package com.tordazo.name;

import static com.tordazo.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.TextView;

import com.tordazo.name.activities.NameDetailsActivity;
import com.tordazo.name.activities.NamesListActivity;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NamesTest {

    /**
     * Only direct TextView children count, and each text ends with a newline, so a group without
     * them gives an empty string.
     */
    static String texts(ViewGroup group) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                all.append(((TextView) child).getText()).append('\n');
            }
        }
        return all.toString();
    }

    static String rows(ListView list) {
        StringBuilder all = new StringBuilder();
        // The adapter is checked at every step, so a list without an adapter yet gives an empty
        // string. Each row is inflated fresh with no convert view.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            all.append(((TextView) row.findViewById(R.id.list_item_text)).getText()).append(',');
        }
        return all.toString();
    }

    static NameDetailsActivity details(String query) {
        // The query extra matches the one NamesListActivity puts when it opens a name.
        Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra("query", query);
        return Robolectric.buildActivity(NameDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void namesListFiltersByLetterAndSexAndOpensAName() throws Exception {
        NamesListActivity activity = Robolectric.buildActivity(NamesListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        assertTrue(idleUntil(() -> list.getAdapter() != null));
        assertTrue(rows(list), rows(list).startsWith("Александр,Алена,Анна,Борис,"));
        // The full list has 13 names. Letter position 1 keeps the three that start with А.
        assertEquals(13, list.getAdapter().getCount());

        Gallery letters = activity.findViewById(R.id.indexer);
        letters.setSelection(1);
        assertTrue(idleUntil(() -> rows(list).equals("Александр,Алена,Анна,")));
        // The sex button cycles: the first press leaves female names and the second male ones.
        activity.findViewById(R.id.btn_sex).performClick();
        assertTrue(rows(list), idleUntil(() -> rows(list).equals("Алена,Анна,")));
        activity.findViewById(R.id.btn_sex).performClick();
        assertTrue(rows(list), idleUntil(() -> rows(list).equals("Александр,")));

        list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_text).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NameDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Александр", opened.getStringExtra("query"));
    }

    @Test
    public void nameDetailsShowMeaningNumerologyAndLetters() {
        NameDetailsActivity activity = details("  анна ");
        String shown = texts(activity.findViewById(R.id.details));
        assertTrue(shown, shown.startsWith("Анна — благодать\n    Имя древнееврейского происхождения.\n    Анна заботлива и терпелива.\n"));
        // А1 + Н6 + Н6 + А1 = 14, then 1 + 4 = 5.
        assertTrue(shown, shown.contains("The number of the name Анна is 5\n"));
        // The planet line is followed by its symbol on a line of its own.
        assertTrue(shown, shown.contains("Planet: Меркурий\n ☿\n"));
        assertTrue(shown, shown.endsWith("Letters of the name\n    А: Буква означает начало и сила.\n"
                + "    Н: Буква означает протест.\n    Н: Буква означает протест.\n    А: Буква означает начало и сила.\n"));
    }

    @Test
    public void unknownAndEmptyNamesAskFirst() {
        // An unknown name keeps the details invisible and asks first. The positive answer shows
        // them with the letter meanings.
        NameDetailsActivity unknown = details("Зоя");
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(View.INVISIBLE, unknown.findViewById(R.id.details).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.details).getVisibility());
        assertTrue(texts(unknown.findViewById(R.id.details)).contains("    З: Буква означает осторожность."));

        NameDetailsActivity refused = details("Зоя");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());

        // A one-letter name gets this message and finishes once it is confirmed.
        NameDetailsActivity empty = details("Я");
        AlertDialog emptyDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Type a name of two letters or more.", shadowOf(emptyDialog).getMessage().toString());
        emptyDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void shareOffersEveryOptionForAKnownName() {
        NameDetailsActivity activity = details("Анна");
        activity.findViewById(R.id.btn_share).performClick();
        AlertDialog options = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // A known name offers five share choices. The unknown name below gets four, one fewer.
        assertEquals(5, options.getListView().getAdapter().getCount());
        // Each label, then a part of the text that its choice shares.
        String[][] expected = {{"Full text", "LETTERS OF THE NAME\n"}, {"Name and meaning", "   Имя древнееврейского"},
                {"Numerology", "NUMEROLOGY ИМЕНИ АННА\n"}, {"Letters", "LETTERS OF THE NAME АННА\n"}, {"About the app", "Names, numerology"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], options.getListView().getAdapter().getItem(i));
            // Each choice starts one send Intent whose text begins with a common heading.
            shadowOf(options).clickOnItem(i);
            String text = shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.startsWith("HOROSCOPE AND NAMES\n"));
            assertTrue(text, text.contains(expected[i][1]));
        }

        NameDetailsActivity unknown = details("Зоя");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        unknown.findViewById(R.id.btn_share).performClick();
        assertEquals(4, ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }

    @Test
    public void vkShareWithoutVkOffersTheStorePage() {
        NameDetailsActivity activity = details("Анна");
        // No VK package is installed here, so the button shows an offer. Its positive button opens
        // the store page through the application context.
        activity.findViewById(R.id.btn_share_vk).performClick();
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("VK is not installed", shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.vkontakte.android", store.getDataString());
    }

    @Test
    public void searchSuggestsNamesWithTheirSexAndOpensTheChoice() {
        // The prefix is URL-encoded as in a real suggestion URI. The single match is male and
        // spelled with ё.
        Uri uri = Uri.parse("content://com.horoscope.paid.db/search_suggest_query/" + Uri.encode("сем"));
        Cursor suggestions = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null);
        assertNotNull(suggestions);
        assertEquals(1, suggestions.getCount());
        suggestions.moveToFirst();
        assertEquals("Семён", suggestions.getString(suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        assertEquals(R.drawable.suggestion_m, suggestions.getInt(suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_ICON_1)));

        // A chosen suggestion arrives as Intent data rather than as the query extra, and the
        // details show it under its е spelling.
        Intent chosen = new Intent(Intent.ACTION_SEARCH).setData(Uri.parse("Семён"));
        NameDetailsActivity activity = Robolectric.buildActivity(NameDetailsActivity.class, chosen).setup().get();
        assertTrue(texts(activity.findViewById(R.id.details)).startsWith("Семен — услышанный\n"));
    }
}
