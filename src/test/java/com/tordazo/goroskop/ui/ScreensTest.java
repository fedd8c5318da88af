/*
 * Robolectric tests that drive the horoscope screens through their views and check which activity
 * each tap starts, what text appears, and how the screen stack and stored preferences change. Most
 * tests begin with main, which stores a language in AppPreferences before CommonActivity is built.
 * That order lets the menu, the drawer and the data loader follow the language. The started helper
 * pops one Intent from the activity's shadow queue per call, so each check sees only the launch
 * made since the previous one. Some assertions read static state, such as
 * CommonActivity.requestData, or preference defaults in a fresh test.
 */
package com.tordazo.goroskop.ui;

import static com.tordazo.TestSupport.clickRow;
import static com.tordazo.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;
import com.tordazo.TestSupport;
import com.tordazo.goroskop.horoscope.AstroMeridianLoader;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.name.activities.BloodActivity;
import com.tordazo.name.activities.BySignActivity;
import com.tordazo.name.activities.HoursActivity;
import com.tordazo.name.activities.KiologyActivity;
import com.tordazo.name.activities.MainMenuActivity;
import com.tordazo.name.activities.MonthsActivity;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Sets the language before setup() so that CommonActivity's creation already sees it, then
     * returns the resumed activity.
     */
    static CommonActivity main(String language) {
        AppPreferences.setLanguage(language);
        return Robolectric.buildActivity(CommonActivity.class).setup().get();
    }

    /**
     * Returns the class name of the next launched activity. When the Intent has no component, as
     * with a store page opened by URI, it returns the Intent's data string instead. It returns
     * null when nothing was started since the last read.
     */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void yearHoroscopeOfTheStoredSignFromTheMenuAndTheDrawer() {
        // Sign id 4 is stored before the activity is built, so both the menu and the drawer open
        // the year screen for that sign, which the title shows as Leo.
        AppPreferences.setSignId(4);
        CommonActivity activity = main("en");
        clickRow(activity.findViewById(R.id.list), 5);
        // The menu's Intent is read directly rather than through started because it is reused
        // below to build YearActivity with the same extras as a real launch.
        Intent fromMenu = shadowOf(activity).getNextStartedActivity();
        assertEquals(YearActivity.class.getName(), fromMenu.getComponent().getClassName());
        // Drawer row 3 must reach the same YearActivity as menu row 5.
        clickRow(activity.findViewById(R.id.slider_list), 3);
        assertEquals(YearActivity.class.getName(), started(activity));

        YearActivity year = Robolectric.buildActivity(YearActivity.class, fromMenu).setup().get();
        assertEquals("Leo", ((TextView) year.findViewById(R.id.title_sign)).getText().toString());
        assertEquals("In love Leo meets warmth and honest talks in the spring.",
                ((TextView) year.findViewById(R.id.lovetext)).getText().toString());
        assertEquals(View.GONE, year.findViewById(R.id.nativeAdView).getVisibility());
        // Without the push extra, back only finishes the year screen and starts nothing, unlike
        // the push case in adsNeverFillAndNoScreenBreaks.
        year.findViewById(R.id.button_back).performClick();
        assertTrue(year.isFinishing());
        assertNull(started(year));
    }

    @Test
    public void ratingOfFourStarsOrMoreOpensTheStorePage() {
        CommonActivity activity = main("en");
        // Runs the rate row twice, with 5 and then 3 stars. Only a rating of 4 or more may launch
        // the store page, and in both cases the stack must fall back to the main menu list.
        for (float stars : new float[] {5, 3}) {
            clickRow(activity.findViewById(R.id.list), 6);
            assertEquals(AdActivity.Action.RATE, activity.actionStack.peek());
            ((RatingBar) activity.findViewById(R.id.rating_bar)).setRating(stars);
            activity.findViewById(R.id.rate_button).performClick();
            // For 3 stars nothing is started, so started returns null.
            assertEquals(stars >= 4 ? "market://details?id=com.tordazo.goroskop" : null, started(activity));
            assertEquals(AdActivity.Action.MAIN_MENU_LIST, activity.actionStack.peek());
        }
    }

    @Test
    public void settingsSwitchLanguageAndPushesAndReturnToTheMainScreen() {
        CommonActivity open = main("en");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((Spinner) settings.findViewById(R.id.spinner1)).setSelection(0);
        // Spinner selection callbacks are delivered through the main looper, so it is idled before
        // the stored language is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ru", AppPreferences.getLanguage());
        assertEquals("ru", settings.getResources().getConfiguration().locale.getLanguage());
        assertEquals(AstroMeridianLoader.class, CommonActivity.requestData.handlerClass);
        ListView drawer = open.findViewById(R.id.slider_list);
        assertEquals(8, drawer.getAdapter().getCount());

        ((ToggleButton) settings.findViewById(R.id.pushes_enabled)).performClick();
        assertEquals(false, AppPreferences.getNotificationsEnabled());
        settings.findViewById(R.id.button_back).performClick();
        // Back from settings both starts CommonActivity and finishes settings. The started Intent
        // is then used to rebuild the main screen.
        Intent back = shadowOf(settings).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(settings.isFinishing());
        CommonActivity again = Robolectric.buildActivity(CommonActivity.class, back).setup().get();
        assertEquals(8, ((ListView) again.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void drawerOpensEverySectionInBothLanguages() {
        CommonActivity en = main("en");
        en.findViewById(R.id.button_nav_menu).performClick();
        // Opening the drawer animates. The loop steps the scroller and advances the looper 16 ms
        // per frame, for up to 100 frames, until the drawer reports open.
        for (int i = 0; i < 100 && !en.drawerLayout.isDrawerOpen(Gravity.START); i++) {
            en.drawerLayout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(en.drawerLayout.isDrawerOpen(Gravity.START));
        // In English, drawer rows 0 and 1 start nothing and rows 2 to 4 start the listed screens.
        // After these taps the main activity is finishing.
        Object[] english = {null, null, SignInfoActivity.class, YearActivity.class, SettingsActivity.class};
        for (int i = 0; i < english.length; i++) {
            clickRow(en.findViewById(R.id.slider_list), i);
            assertEquals(english[i] == null ? null : ((Class<?>) english[i]).getName(), started(en));
        }
        assertTrue(en.isFinishing());

        CommonActivity ru = main("ru");
        // In Russian the drawer carries the five name sections at rows 2 to 6, hence the offset i
        // + 2.
        Class<?>[] russian = {KiologyActivity.class, MonthsActivity.class, BloodActivity.class, HoursActivity.class, BySignActivity.class};
        for (int i = 0; i < russian.length; i++) {
            clickRow(ru.findViewById(R.id.slider_list), i + 2);
            assertEquals(russian[i].getName(), started(ru));
        }

        SignInfoActivity info = Robolectric.buildActivity(SignInfoActivity.class).setup().get();
        // The sign dates are read as the third child of the back button's parent, so this check
        // depends on the layout's child order.
        ViewGroup root = (ViewGroup) ((ViewGroup) info.findViewById(R.id.button_back).getParent());
        assertTrue(((TextView) root.getChildAt(2)).getText().toString().startsWith("Aries: Mar 21 - Apr 19\nTaurus:"));
        info.findViewById(R.id.button_back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void adsNeverFillAndNoScreenBreaks() throws Exception {
        // Starts the test server from TestSupport before any screen is built. The rest checks only
        // that screens still open and keep the native ad view hidden.
        TestSupport.server();
        CommonActivity activity = main("en");
        // The banner holder's first child must be an AdView even though no ad fills it.
        assertTrue(((ViewGroup) activity.findViewById(R.id.ads_holder)).getChildAt(0) instanceof AdView);
        clickRow(activity.findViewById(R.id.list), 2);
        assertEquals(View.GONE, activity.findViewById(R.id.nativeAdView).getVisibility());
        // The first back leaves the section opened from row 2. The second back, made on the main
        // menu list, finishes the activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // An Intent flagged is_from_push must record the new-year notification as shown. Back then
        // starts CommonActivity instead of only finishing.
        Intent fromPush = new Intent(RuntimeEnvironment.getApplication(), YearActivity.class).putExtra("is_from_push", true);
        YearActivity year = Robolectric.buildActivity(YearActivity.class, fromPush).setup().get();
        assertTrue(AppPreferences.getNewYearNotificationShown());
        year.findViewById(R.id.button_back).performClick();
        assertEquals(CommonActivity.class.getName(), started(year));

        // Back on the name menu and on the months screen must also finish them.
        MainMenuActivity names = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        names.onBackPressed();
        assertTrue(names.isFinishing());
        MonthsActivity months = Robolectric.buildActivity(MonthsActivity.class).setup().get();
        months.onBackPressed();
        assertTrue(months.isFinishing());
    }

    @Test
    public void nameScreensGiveWayToThePaidVersionAfterThreeSeconds() throws Exception {
        MonthsActivity months = Robolectric.buildActivity(MonthsActivity.class).setup().get();
        // Real time is slept rather than the looper advanced, so the delay runs on the wall clock.
        // 3100 ms leaves 100 ms of margin over three seconds, and idleUntil then lets the posted
        // finish and launch run.
        Thread.sleep(3100);
        assertTrue(idleUntil(months::isFinishing));
        Intent offer = shadowOf(months).getNextStartedActivity();
        assertEquals(InstalPaidActivity.class.getName(), offer.getComponent().getClassName());

        InstalPaidActivity paid = Robolectric.buildActivity(InstalPaidActivity.class, offer).setup().get();
        // The install button launches the store page through the application context, so the
        // Intent is read from the application's shadow, not the activity's.
        paid.findViewById(R.id.button_install).performClick();
        assertEquals("market://details?id=com.horoscope.paid",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        paid.findViewById(R.id.button_back).performClick();
        assertTrue(paid.isFinishing());
    }

    @Test
    public void backWalksTheScreenStack() {
        CommonActivity activity = main("en");
        // Row 0 pushes SIGN_LIST onto MAIN_MENU_LIST. MONTH_LIST is pushed by hand and RATE is
        // switched to, so the stack holds four entries before the first back.
        clickRow(activity.findViewById(R.id.list), 0);
        activity.actionStack.push(AdActivity.Action.MONTH_LIST);
        activity.switchContent(AdActivity.Action.RATE);
        activity.onBackPressed();
        assertEquals("[MAIN_MENU_LIST, SIGN_LIST, MONTH_LIST]", activity.actionStack.toString());
        activity.onBackPressed();
        assertEquals("[MAIN_MENU_LIST, SIGN_LIST]", activity.actionStack.toString());
        // With SIGN_LIST on top, the list shows the 12 sign rows.
        assertEquals(12, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
        // A screen put in an Intent declares no file descriptor, so the Intent can be sent.
        assertFalse(new Intent().putExtra("screen", (Parcelable) activity.actionStack.peek()).hasFileDescriptors());
        // The two remaining backs pop SIGN_LIST and then leave MAIN_MENU_LIST, which finishes the
        // activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuRowsFollowTheLanguage() {
        // "uk_ua" must get the same 8 menu rows, 8 drawer rows and loader as "ru".
        CommonActivity uk = main("uk_ua");
        ListView menu = uk.findViewById(R.id.list);
        assertEquals(8, menu.getAdapter().getCount());
        assertEquals(AstroMeridianLoader.class, CommonActivity.requestData.handlerClass);
        assertEquals(8, ((ListView) uk.findViewById(R.id.slider_list)).getAdapter().getCount());
        // Only "ru" gets the month picker; "uk" goes straight to September.
        clickRow(menu, 5);
        assertEquals(AdActivity.Action.HOROSCOPE, uk.actionStack.peek());
        assertEquals(com.tordazo.goroskop.enums.Month.SEPTEMBER, CommonActivity.requestData.month);
    }

    @Test
    public void preferenceDefaultsAndCounters() {
        // Relies on preferences reset for each test: sign 1, update flag 2, notifications on, user
        // id 0 and no registration id.
        assertEquals(1, AppPreferences.getSignId());
        assertEquals(2, AppPreferences.getNeedToUpdate());
        assertTrue(AppPreferences.getNotificationsEnabled());
        assertEquals(0, AppPreferences.getUserId());
        assertEquals("", AppPreferences.getRegId());
        // nextNotificationId is a counter that starts at 513 and grows by one per call.
        assertEquals(513, AppPreferences.nextNotificationId());
        assertEquals(514, AppPreferences.nextNotificationId());
        String udid = AppPreferences.getUdid(RuntimeEnvironment.getApplication());
        assertEquals(udid, AppPreferences.getUdid(RuntimeEnvironment.getApplication()));
        // After setUdid("x"), getUdid still returns a value other than "x".
        AppPreferences.setUdid("x");
        assertTrue(!"x".equals(AppPreferences.getUdid(RuntimeEnvironment.getApplication())));
    }
}
