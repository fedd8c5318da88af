/*
 * Robolectric tests of the name sections driven by Gallery indexers: compatibility by sign,
 * kiology by birth date, months, hours and blood groups. pick selects a position and waits until
 * the details panel shows the expected text. shared presses the plain share button and then the VK
 * one, and returns both shared texts. Kiology is also rebuilt after destroy to check that its
 * selections are kept.
 */
package com.tordazo.name;

import static com.tordazo.TestSupport.idleUntil;
import static com.tordazo.name.NamesTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.Gallery;

import com.tordazo.name.activities.BloodActivity;
import com.tordazo.name.activities.BySignActivity;
import com.tordazo.name.activities.HoursActivity;
import com.tordazo.name.activities.KiologyActivity;
import com.tordazo.name.activities.MonthsActivity;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NameScreensTest {

    /** Picks an item on an indexer and waits until the details show the expected text. */
    static String pick(Activity activity, int indexer, int position, String expected) throws Exception {
        ((Gallery) activity.findViewById(indexer)).setSelection(position);
        ViewGroup details = activity.findViewById(R.id.details);
        // The current text is the assertion message, so a timeout shows what was displayed.
        assertTrue(texts(details), idleUntil(() -> texts(details).contains(expected)));
        return texts(details);
    }

    /** The text shared plainly, then for VK (installed for this), from the options bar. */
    static String[] shared(Activity activity) {
        activity.findViewById(R.id.btn_share).performClick();
        Intent plain = shadowOf(activity).getNextStartedActivity();
        // Without this package the VK button offers the store page instead, as NamesTest shows, so
        // it is installed before the click.
        PackageInfo vk = new PackageInfo();
        vk.packageName = "com.vkontakte.android";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(vk);
        activity.findViewById(R.id.btn_share_vk).performClick();
        Intent forVk = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.vkontakte.android", forVk.getPackage());
        return new String[] {plain.getStringExtra(Intent.EXTRA_TEXT), forVk.getStringExtra(Intent.EXTRA_TEXT)};
    }

    @Test
    public void compatibilityOfTwoSigns() throws Exception {
        BySignActivity activity = Robolectric.buildActivity(BySignActivity.class).setup().get();
        ((Gallery) activity.findViewById(R.id.indexer1)).setSelection(4);
        String shown = pick(activity, R.id.indexer2, 1, "Она (Телец)");
        assertTrue(shown, shown.contains("Он (Лев) приносит в пару свою стихию: огонь."));
        String[] text = shared(activity);
        assertTrue(text[0], text[0].contains("Совместимость: He ЛЕВ, She ТЕЛЕЦ\n\nТип отношений: ПРОТИВОПОЛОЖНОСТИ\n"));
        // The VK text indents with en space entities and ends with a community link, unlike the
        // plain text.
        assertTrue(text[1], text[1].contains("&#8194;&#8194;&#8194;Она (Телец)"));
        assertTrue(text[1], text[1].endsWith("http://community.example/names"));
    }

    @Test
    public void kiologyFromABirthDateKeptAcrossRestarts() throws Exception {
        ActivityController<KiologyActivity> controller = Robolectric.buildActivity(KiologyActivity.class).setup();
        KiologyActivity activity = controller.get();
        ((Gallery) activity.findViewById(R.id.indexer1)).setSelection(5);
        ((Gallery) activity.findViewById(R.id.indexer2)).setSelection(6);
        pick(activity, R.id.indexer3, 70, "Number ");
        String[] text = shared(activity);
        assertTrue(text[0], text[0].contains("Киология по дате рождения: 6 июля 2000\n"));
        controller.pause().stop().destroy();

        // A new KiologyActivity must restore the year and month positions chosen before destroy.
        KiologyActivity again = Robolectric.buildActivity(KiologyActivity.class).setup().get();
        assertEquals(70, ((Gallery) again.findViewById(R.id.indexer3)).getSelectedItemPosition());
        assertEquals(6, ((Gallery) again.findViewById(R.id.indexer2)).getSelectedItemPosition());
    }

    @Test
    public void monthsHoursAndBloodGroups() throws Exception {
        MonthsActivity months = Robolectric.buildActivity(MonthsActivity.class).setup().get();
        // Month position 6 is shared with ИЮЛЬ in its heading.
        pick(months, R.id.indexer, 6, "Родившиеся в этом месяце заботливы и впечатлительны.");
        String monthText = shared(months)[0];
        assertTrue(monthText, monthText.contains("Born in ИЮЛЬ\n\n"));

        HoursActivity hours = Robolectric.buildActivity(HoursActivity.class).setup().get();
        String shown = pick(hours, R.id.indexer, 2, "Рождённые в эти часы решительны и смелы.");
        // The hours text begins with the planet line, indented by eight spaces.
        assertTrue(shown, shown.startsWith("        Planet: Марс\n"));
        assertTrue(shared(hours)[0].contains("решительны и смелы"));

        BloodActivity blood = Robolectric.buildActivity(BloodActivity.class).setup().get();
        // Blood position 0 shows a general introduction. Position 3 then replaces it with the
        // third group.
        pick(blood, R.id.indexer, 0, "Группа крови связана с характером человека.");
        shown = pick(blood, R.id.indexer, 3, "Обладатели третьей группы гибки");
        assertTrue(shown, shown.startsWith("Третья группа\n"));
        assertTrue(shared(blood)[0].contains("Обладатели третьей группы гибки"));
    }
}
