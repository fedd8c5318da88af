/*
 * Robolectric checks of name rules that sit below the screens. They cover how a queried name is
 * normalized before lookup and numerology, the range and year-weight helpers of NumerologyHelper,
 * KeyValueStore's pair operations, and the content provider's answers for unknown tables and
 * search suggestions. Name queries go through NamesTest.details, so they start NameDetailsActivity
 * the same way a search does, and NamesTest.texts reads the details panel.
 */
package com.tordazo.name;

import static com.tordazo.name.NamesTest.details;
import static com.tordazo.name.NamesTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tordazo.name.activities.NameDetailsActivity;
import com.tordazo.name.db.KeyValueStore;
import com.tordazo.name.utility.NumerologyHelper;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class NameRulesTest {
    /**
     * The application context shared by the store and resolver calls below.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void namesAreNormalizedWithYoBeforeLookupAndNumerology() {
        // Surrounding spaces, the trailing digit and the lower case must not stop the lookup, and
        // the name is found under its ё form.
        NameDetailsActivity semyon = details(" семен2 ");
        String shown = texts(semyon.findViewById(R.id.details));
        assertTrue(shown, shown.startsWith("Семен — услышанный\n"));
        // С1 Е6 М5 Ё7 Н6 = 25, then 2 + 5 = 7; without the ё it would be 6.
        assertTrue(shown, shown.contains("The number of the name Семен is 7\n"));

        // For a name missing from the list, the message spells it with ё, so е is turned into ё
        // here too.
        details("петр");
        AlertDialog notFound = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shadowOf(notFound).getMessage().toString().startsWith("The name Пётр is not in the list."));
    }

    @Test
    public void kioRangesAndYearWeights() {
        // Neighbouring argument pairs give different indices, which pins where ranges begin: (2,3)
        // is still in 11 while (2,4) is in 0, and (1,5)/(1,6) and (12,7)/(12,8) mark two more
        // edges.
        assertEquals(0, NumerologyHelper.findRangeIndex(2, 4));
        assertEquals(11, NumerologyHelper.findRangeIndex(2, 3));
        assertEquals(10, NumerologyHelper.findRangeIndex(1, 5));
        assertEquals(11, NumerologyHelper.findRangeIndex(1, 6));
        assertEquals(9, NumerologyHelper.findRangeIndex(12, 7));
        assertEquals(10, NumerologyHelper.findRangeIndex(12, 8));
        // 1987: 8 + 7 = 15, 1 + 5 = 6, 10 - 6 = 4.
        assertArrayEquals(NumerologyHelper.weightsFirst, NumerologyHelper.getWeightsForYear(1987));
        // 2005 and 1905: 9 - 5 = 4; 1955 and 2015 after 2009: 10 - 1 = 9 and 10 - 6 = 4.
        assertArrayEquals(NumerologyHelper.weightsFirst, NumerologyHelper.getWeightsForYear(2005));
        assertArrayEquals(NumerologyHelper.weightsFirst, NumerologyHelper.getWeightsForYear(1905));
        // 2010 and 2001 select weightsThird and weightsSecond, so all three weight arrays are
        // reachable.
        assertArrayEquals(NumerologyHelper.weightsThird, NumerologyHelper.getWeightsForYear(2010));
        assertArrayEquals(NumerologyHelper.weightsSecond, NumerologyHelper.getWeightsForYear(2001));
        // 2009: 9 - 9 = 0, out of range, so 1.
        assertArrayEquals(NumerologyHelper.weightsFirst, NumerologyHelper.getWeightsForYear(2009));
    }

    @Test
    public void keyValueStoreReplacesRemovesAndReadsPairs() {
        KeyValueStore store = new KeyValueStore();
        store.put(context, "A", "1");
        // A second put for A replaces the first value.
        store.put(context, "A", "2");
        store.put(context, "B", "3");
        store.put(context, "C", "4");
        assertEquals("2", store.getString(context, "A"));
        assertEquals(Integer.valueOf(3), store.getInt(context, "B"));
        // getPairs skips a key with no value, so asking for A, C and Z gives two pairs.
        HashMap<String, String> pairs = store.getPairs(context, "A", "C", "Z");
        assertEquals(2, pairs.size());
        assertEquals("4", pairs.get("C"));
        store.remove(context, "A", "B");
        // Putting null for C removes it. getIntOr then falls back to 9, and with A and B removed
        // no pairs remain.
        store.put(context, "C", null);
        assertNull(store.getString(context, "A"));
        assertEquals(Integer.valueOf(9), store.getIntOr(context, "C", 9));
        assertTrue(store.getPairs(context).isEmpty());
    }

    @Test
    public void providerAnswersKnownTablesAndSearchOnly() {
        ContentResolver resolver = context.getContentResolver();
        Uri unknown = Uri.parse("content://com.horoscope.paid.db/table/nothing");
        // A path outside the known tables gives a null query, and insert and delete on it change
        // nothing.
        assertNull(resolver.query(unknown, null, null, null, null));
        ContentValues values = new ContentValues();
        values.put("data_key", "K");
        resolver.insert(unknown, values);
        assertEquals(0, resolver.delete(unknown, null, null));

        // The prefix а matches three names. Column 1 holds the display text and column 3 the icon,
        // which is the female icon for the second row.
        Cursor women = resolver.query(Uri.parse("content://com.horoscope.paid.db/search_suggest_query/а"), null, null, null, null);
        assertEquals(3, women.getCount());
        women.moveToPosition(1);
        assertEquals("Алёна", women.getString(1));
        assertEquals(R.drawable.suggestion_w, women.getInt(3));
        Cursor none = resolver.query(Uri.parse("content://com.horoscope.paid.db/search_suggest_query/щ"), null, null, null, null);
        assertEquals(0, none.getCount());
    }
}
