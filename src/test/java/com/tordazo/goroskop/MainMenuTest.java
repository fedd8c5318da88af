/*
 * Checks, with Russian as the language and an extra-high-density screen, that CommonActivity's
 * main menu and side drawer show the right rows for a stored sign. The language and sign id are
 * stored through AppPreferences before the activity is built, because setup() binds both lists
 * from them. text() builds a fresh row view from a list's adapter and reads one TextView.
 * receivers() counts LocalBroadcastManager registrations for an action, so the test can check that
 * rebinding the drawer header adds none.
 */
package com.tordazo.goroskop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;
import android.widget.TextView;

import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.goroskop.ui.CommonActivity;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru-xhdpi")
public class MainMenuTest {

    @Test
    public void russianMenuAndDrawerWithStoredSign() throws Exception {
        AppPreferences.setLanguage("ru");
        // Stored before setup() so the activity reads it; id 4 comes out as Лев in the drawer
        // header below.
        AppPreferences.setSignId(4);
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class).setup().get();

        ListView menu = activity.findViewById(R.id.list);
        // The Russian menu has eight rows, one more than the seven English rows counted in
        // StartTest.
        assertEquals(8, menu.getAdapter().getCount());
        assertEquals("Завтра", text(menu, 3, R.id.main_line));
        // On a dense screen a row's text keeps the size its dimension gives in pixels.
        TextView row = menu.getAdapter().getView(3, null, menu).findViewById(R.id.main_line);
        // getDimension already returns pixels scaled for xhdpi, so the row's text size must match
        // it within half a pixel and not be scaled a second time.
        assertEquals(activity.getResources().getDimension(R.dimen.list_main_line_text_size), row.getTextSize(), 0.5f);

        ListView drawer = activity.findViewById(R.id.slider_list);
        // Sign header, horoscope, five names sections, settings.
        assertEquals(8, drawer.getAdapter().getCount());
        assertEquals("Лев", text(drawer, 0, R.id.title));
        assertEquals("Киология", text(drawer, 2, R.id.title));
        assertEquals("Настройки", text(drawer, 7, R.id.title));
        // The sign header is recycled only as the header, and binding it again keeps one receiver.
        assertNotEquals(drawer.getAdapter().getItemViewType(0), drawer.getAdapter().getItemViewType(1));
        // Counted before rebinding, so the check compares against whatever setup registered rather
        // than against a fixed number.
        int receivers = receivers("event_sign_updated");
        for (int i = 0; i < 3; i++) {
            drawer.getAdapter().getView(0, null, drawer);
        }
        assertEquals(receivers, receivers("event_sign_updated"));
    }

    /** How many local receivers listen for an action. */
    static int receivers(String action) throws Exception {
        // mActions is a private map from each action to its receiver records, read through
        // reflection; an action with no entry counts as zero.
        Field actions = LocalBroadcastManager.class.getDeclaredField("mActions");
        actions.setAccessible(true);
        List<?> records = ((Map<String, List<?>>) actions.get(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()))).get(action);
        return records == null ? 0 : records.size();
    }

    static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
