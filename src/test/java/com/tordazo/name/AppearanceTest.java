/*
 * Robolectric tests of the name app's appearance settings. Choices made in SettingsActivity's
 * galleries and its title color picker are written to KeyValueStore, and other activities read
 * them back when they are built. The first test destroys settings before building BloodActivity, a
 * new SettingsActivity and MainMenuActivity, then checks that each of them reflects the stored
 * choices. The second runs with xhdpi qualifiers and compares text sizes with dimension resources
 * in pixels.
 */
package com.tordazo.name;

import static com.tordazo.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordazo.name.activities.BloodActivity;
import com.tordazo.name.activities.MainMenuActivity;
import com.tordazo.name.activities.SettingsActivity;
import com.tordazo.name.db.KeyValueStore;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppearanceTest {

    @Test
    public void choicesAreKeptAndAppliedOnReturn() throws Exception {
        // A separate store instance, given a Context, reads the values that the settings screen
        // writes.
        KeyValueStore store = new KeyValueStore();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        ((Gallery) settings.findViewById(R.id.chooser_title_font)).setSelection(5);
        ((Gallery) settings.findViewById(R.id.chooser_bg)).setSelection(3);
        ((Gallery) settings.findViewById(R.id.chooser_panel)).setSelection(1);
        // Gallery selections are reported later, not during setSelection. The test waits until the
        // last choice, background 3, is stored and then expects the earlier ones as well.
        idleUntil(() -> "3".equals(store.getString(settings, "BACKGROUND_INDEX")));
        assertEquals("5", store.getString(settings, "TITLE_FONT_INDEX"));
        assertEquals("3", store.getString(settings, "BACKGROUND_INDEX"));
        // Panel position 1 is stored as OPTIONS_TOP, which MainMenuActivity later turns into ads
        // at the top with options below them.
        assertEquals("OPTIONS_TOP", store.getString(settings, "OPTIONS_POSITION"));

        settings.findViewById(R.id.settings_title_color_preview).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Idling lets the dialog lay out, so the swatch widths and right edges checked below are
        // real.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Every swatch lies within the dialog's row, so each can be tapped.
        for (int i = 0; i < swatches.getChildCount(); i++) {
            View swatch = swatches.getChildAt(i);
            assertTrue(swatch.getWidth() > 0 && swatch.getRight() <= swatches.getWidth());
        }
        // The swatch at index 8 is expected to be blue. Its color is stored as the decimal string
        // of the color int and is painted on the preview at once.
        swatches.getChildAt(8).performClick();
        assertEquals(String.valueOf(Color.BLUE), store.getString(settings, "TITLE_COLOR"));
        assertEquals(Color.BLUE, ((ColorDrawable) settings.findViewById(R.id.settings_title_color_preview).getBackground()).getColor());
        // Settings runs through pause, stop and destroy so that the later screens are built only
        // after it has ended.
        controller.pause().stop().destroy();

        BloodActivity blood = Robolectric.buildActivity(BloodActivity.class).setup().get();
        ViewGroup details = blood.findViewById(R.id.details);
        // Details fill after creation, hence the wait. The first child is the title, which takes
        // the chosen title color.
        idleUntil(() -> details.getChildCount() > 0);
        assertEquals(Color.BLUE, ((TextView) details.getChildAt(0)).getCurrentTextColor());

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(5, ((Gallery) again.findViewById(R.id.chooser_title_font)).getSelectedItemPosition());
        assertEquals(3, ((Gallery) again.findViewById(R.id.chooser_bg)).getSelectedItemPosition());
        assertEquals(1, ((Gallery) again.findViewById(R.id.chooser_panel)).getSelectedItemPosition());
        assertEquals(Color.BLUE, ((ColorDrawable) again.findViewById(R.id.settings_title_color_preview).getBackground()).getColor());

        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        RelativeLayout.LayoutParams ads = (RelativeLayout.LayoutParams) menu.findViewById(R.id.ads).getLayoutParams();
        RelativeLayout.LayoutParams options = (RelativeLayout.LayoutParams) menu.findViewById(R.id.options).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, ads.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(R.id.ads, options.getRules()[RelativeLayout.BELOW]);
        // Background index 3 must give the base view the main_bg drawable.
        assertEquals(R.drawable.main_bg, shadowOf(menu.findViewById(R.id.base).getBackground()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void textSizesHoldOnADenseScreen() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // On xhdpi, dimensions are scaled by density, so each size is compared in pixels within
        // half a pixel.
        float chooser = settings.getResources().getDimensionPixelSize(R.dimen.font_chooser_text_size);
        for (int id : new int[] {R.id.chooser_title_font, R.id.chooser_text_font}) {
            Gallery fonts = settings.findViewById(id);
            // The first item of each font gallery is inflated straight from the adapter, without a
            // convert view and without waiting for layout.
            TextView preview = fonts.getAdapter().getView(0, null, fonts).findViewById(R.id.indexer_font_item_text);
            assertEquals(chooser, preview.getTextSize(), 0.5f);
        }
        Gallery sizes = settings.findViewById(R.id.chooser_text_size);
        TextView size = sizes.getAdapter().getView(0, null, sizes).findViewById(R.id.indexer_font_size_item_text);
        // A size item labels itself with its own rounded pixel size, so a 27.6 px text would have
        // to read "28px".
        assertEquals(size.getText().toString(), Math.round(size.getTextSize()) + "px");

        BloodActivity blood = Robolectric.buildActivity(BloodActivity.class).setup().get();
        ViewGroup details = blood.findViewById(R.id.details);
        idleUntil(() -> details.getChildCount() > 0);
        float title = blood.getResources().getDimensionPixelSize(R.dimen.content_title_text_size);
        // The details title must use the content title dimension, not a chooser size.
        assertEquals(title, ((TextView) details.getChildAt(0)).getTextSize(), 0.5f);
    }
}
