package com.tordazo.goroskop;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.goroskop.ui.CommonActivity;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class MainMenuTest {

    @Test
    public void russianMenuAndDrawerWithStoredSign() {
        AppPreferences.setLanguage("ru");
        AppPreferences.setSignId(4);
        CommonActivity activity = Robolectric.buildActivity(CommonActivity.class).setup().get();

        ListView menu = activity.findViewById(R.id.list);
        assertEquals(8, menu.getAdapter().getCount());
        assertEquals("Завтра", text(menu, 3, R.id.main_line));

        ListView drawer = activity.findViewById(R.id.slider_list);
        // Sign header, horoscope, five names sections, settings.
        assertEquals(8, drawer.getAdapter().getCount());
        assertEquals("Лев", text(drawer, 0, R.id.title));
        assertEquals("Киология", text(drawer, 2, R.id.title));
        assertEquals("Настройки", text(drawer, 7, R.id.title));
    }

    static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
