/*
 * Drives one Robolectric run. It calls TestSupport.server(), builds the chosen first activity and
 * passes it to follow, which chases the intents it starts. It can then tap a list row and follow
 * again before show saves a PNG and prints the visible texts. For NavigationActivity it also opens
 * the drawer by stepping its scroll and the main looper, then captures that state too.
 */
package com.tordazo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordazo.name.activities.NavigationActivity;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app from a launcher activity as Android would (-Dlaunch=ActivityStart or
 * MainMenuActivity), follows the screens it opens, first taps row -Drow=N of the list shown if asked, writes a PNG of each screen reached under
 * target/ and prints the texts shown. Run through the README's start command, not the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class Launcher {

    @Test
    public void launch() throws Exception {
        TestSupport.server();
        String name = System.getProperty("launch", "ActivityStart");
        // For example, launch=Foo resolves to com.tordazo.goroskop.Foo, and the default becomes
        // com.tordazo.goroskop.ActivityStart. Only the exact name MainMenuActivity maps to the
        // name.activities package.
        Class<?> first = Class.forName(name.equals("MainMenuActivity")
                ? "com.tordazo.name.activities.MainMenuActivity" : "com.tordazo.goroskop." + name);
        // setup() drives the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(first.asSubclass(Activity.class)).setup().get();
        activity = follow(activity);
        String row = System.getProperty("row", "");
        // The row is ignored when the screen has no list. A non-numeric value throws
        // NumberFormatException.
        if (!row.isEmpty() && activity.findViewById(R.id.list) != null) {
            TestSupport.clickRow(activity.findViewById(R.id.list), Integer.parseInt(row));
            activity = follow(activity);
        }
        // With row=2 the file becomes target/launch-<Activity>-row2.png.
        show(activity, row.isEmpty() ? "" : "-row" + row);
        if (activity instanceof NavigationActivity) {
            activity.findViewById(R.id.button_nav_menu).performClick();
            // The loop runs at most 100 steps of 16 ms, about 1.6 s of looper time, for the drawer
            // animation. If the drawer never reports open, the screenshot is taken anyway.
            for (int i = 0; i < 100 && !((NavigationActivity) activity).drawerLayout.isDrawerOpen(android.view.Gravity.START); i++) {
                ((NavigationActivity) activity).drawerLayout.computeScroll();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            show(activity, "-drawer");
        }
    }

    /** Waits for the screen's work, then opens the screens it starts, as Android would. */
    private static Activity follow(Activity activity) throws Exception {
        // At most three hops are followed, so a longer chain stops at the third activity built.
        for (int hop = 0; hop < 3; hop++) {
            // This polls up to 50 times, sleeping 20 ms and idling the main looper each time. That
            // gives background work about a second to start the next activity.
            for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // peek leaves the intent queued while polling, and get consumes it here.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent with no component, such as an implicit one, ends the chain.
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        return activity;
    }

    private static void show(Activity activity, String suffix) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view must already have a size. createBitmap throws IllegalArgumentException if
        // the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/launch-" + activity.getClass().getSimpleName() + suffix + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + suffix + " (" + file + ")");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
