/*
 * Checks the name app's main menu: each of its first six rows must start its section activity, and
 * the rate button must show a dialog whose positive button opens the store page. Row views are
 * inflated straight from the adapter and their text views clicked, so the test does not depend on
 * the ListView's layout.
 */
package com.tordazo.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.tordazo.name.activities.BloodActivity;
import com.tordazo.name.activities.BySignActivity;
import com.tordazo.name.activities.HoursActivity;
import com.tordazo.name.activities.KiologyActivity;
import com.tordazo.name.activities.MainMenuActivity;
import com.tordazo.name.activities.MonthsActivity;
import com.tordazo.name.activities.NamesListActivity;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NamesMenuTest {

    @Test
    public void eachSectionOpensAndRateShowsTheStorePrompt() {
        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        Class<?>[] expected = {NamesListActivity.class, BySignActivity.class, BloodActivity.class,
                KiologyActivity.class, MonthsActivity.class, HoursActivity.class};
        for (int i = 0; i < expected.length; i++) {
            // The click goes to the text view inside a freshly inflated row, so each item carries
            // its own click handling.
            list.getAdapter().getView(i, null, list).findViewById(R.id.list_item_text).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[i].getName(), started.getComponent().getClassName());
        }

        activity.findViewById(R.id.btn_rate).performClick();
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store page is launched only after the dialog click is processed on the main looper,
        // and through the application, whose shadow is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.example.nameapp", store.getDataString());
    }
}
