/*
 * Follows a first launch. It checks the language AppPreferences recorded when the application
 * started, then runs the ActivityStart splash until it starts CommonActivity and finishes. It then
 * builds CommonActivity from that same intent and checks that the menu and the drawer name the
 * default sign. Reusing the splash's intent starts the main screen as it would start after the
 * splash.
 */
package com.tordazo.goroskop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.goroskop.ui.CommonActivity;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainMenuWithLanguageDetected() throws Exception {
        // HoroApp stored the language of the system locale on first launch.
        assertEquals("en_us", AppPreferences.getLanguage());
        assertTrue(AppPreferences.getLanguageInited());

        ActivityController<ActivityStart> splash = Robolectric.buildActivity(ActivityStart.class).setup();
        // A short real pause, then idle() drains the main looper, so anything the splash posted
        // there has run before its started activity is read.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Built from the splash's own intent, so any extras it carries reach the main screen.
        CommonActivity main = Robolectric.buildActivity(CommonActivity.class, next).setup().get();
        ListView list = main.findViewById(R.id.list);
        // English: sign row, empty row, today, week, month, year, rate.
        assertEquals(7, list.getAdapter().getCount());
        View row0 = list.getAdapter().getView(0, null, list);
        // Before any pick, the menu row and the drawer header name the stored default sign.
        assertEquals("Taurus", ((TextView) row0.findViewById(R.id.main_line)).getText().toString());
        ListView drawer = main.findViewById(R.id.slider_list);
        View header = drawer.getAdapter().getView(0, null, drawer);
        assertEquals("Taurus", ((TextView) header.findViewById(R.id.title)).getText().toString());
    }
}
