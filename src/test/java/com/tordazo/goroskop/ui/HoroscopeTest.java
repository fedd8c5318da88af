/*
 * Drives CommonActivity as a user would, against StubServer: picking a sign, loading horoscopes by
 * tapping menu rows, seeing errors and sharing. load() taps a row, waits until horoscope_items has
 * children or the activity sets errorCode, and returns each TextView child's text on its own line,
 * so checks can match a title followed by its body. English horoscopes come from an API and
 * Russian ones from pages, so each language fails with its own code. into() adapts a Retrofit user
 * callback into a one-slot array that the test polls.
 */
package com.tordazo.goroskop.ui;

import static com.tordazo.TestSupport.clickRow;
import static com.tordazo.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tordazo.TestSupport;
import com.tordazo.goroskop.enums.SignOfZodiac;
import com.tordazo.goroskop.net.NetFacade;
import com.tordazo.goroskop.net.responce.UserResponce;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.horoscope.paid.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {
    StubServer server;

    @Before
    public void startServer() throws Exception {
        // Started before every test so the app's requests are answered; signOf later reads back
        // the sign a user update stored.
        server = TestSupport.server();
    }

    CommonActivity open(String language) {
        // Set before setup(), because the menu is built for the stored language.
        AppPreferences.setLanguage(language);
        return Robolectric.buildActivity(CommonActivity.class).setup().get();
    }

    ListView list(CommonActivity activity) {
        return activity.findViewById(R.id.list);
    }

    /** Opens a menu row and waits for the horoscope or its error; returns the texts shown. */
    String load(CommonActivity activity, int row) throws Exception {
        clickRow(list(activity), row);
        ViewGroup items = activity.findViewById(R.id.horoscope_items);
        // idleUntil caps the wait at ten seconds and its result is ignored here; the callers check
        // the returned text or errorCode instead.
        idleUntil(() -> items.getChildCount() > 0 || activity.errorCode != null);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof TextView) {
                text.append(((TextView) items.getChildAt(i)).getText()).append('\n');
            }
        }
        return text.toString();
    }

    /** A user API callback that keeps what it hears, the user or the error, in answer[0]. */
    static Callback<UserResponce> into(Object[] answer) {
        return new Callback<UserResponce>() {
            public void success(UserResponce user, Response response) {
                answer[0] = user;
            }

            public void failure(RetrofitError error) {
                answer[0] = error;
            }
        };
    }

    @Test
    public void choosingASignKeepsItAndSendsItToTheUserApi() throws Exception {
        // The user must exist on the server first, so one is registered through NetFacade and its
        // id stored for the activity to use when it sends the chosen sign.
        Object[] created = {null};
        new NetFacade().sendRegId("reg-test", RuntimeEnvironment.getApplication(), into(created));
        assertTrue(idleUntil(() -> created[0] != null));
        long userId = ((UserResponce) created[0]).userId;
        assertTrue(userId != 0);
        AppPreferences.setUserId(userId);

        CommonActivity activity = open("en");
        // Row 0 opens the sign list, and row 4 there is Leo. Leo is then stored, shown in both the
        // menu and the drawer, and sent to the server as id 4.
        clickRow(list(activity), 0);
        assertEquals(AdActivity.Action.SIGN_LIST, activity.actionStack.peek());
        clickRow(list(activity), 4);

        assertEquals(SignOfZodiac.LION, CommonActivity.requestData.sign);
        assertEquals("LION", activity.getSharedPreferences("sign_of_zodiak", Context.MODE_PRIVATE)
                .getString("com.tordazo.goroskop.SHARED_PREFS_KEY_SIGN", null));
        assertEquals(AdActivity.Action.MAIN_MENU_LIST, activity.actionStack.peek());
        View row0 = list(activity).getAdapter().getView(0, null, list(activity));
        assertEquals("Leo", ((TextView) row0.findViewById(R.id.main_line)).getText().toString());
        ListView drawer = activity.findViewById(R.id.slider_list);
        View header = drawer.getAdapter().getView(0, null, drawer);
        assertEquals("Leo", ((TextView) header.findViewById(R.id.title)).getText().toString());
        // The server gets the sign only after the screen has changed, so it is polled.
        assertTrue(idleUntil(() -> Integer.valueOf(4).equals(server.signOf(userId))));

        // The caller's callback hears how the update went.
        Object[] answer = {null};
        // The caller's callback receives the server's answer, which carries the same user id, and
        // the server now holds 7.
        new NetFacade().updateSign(7, into(answer));
        assertTrue(idleUntil(() -> answer[0] != null));
        assertEquals(userId, ((UserResponce) answer[0]).userId);
        assertEquals(Integer.valueOf(7), server.signOf(userId));
    }

    @Test
    public void englishHoroscopesComeFromTheHoroscopeApi() throws Exception {
        CommonActivity activity = open("en");
        // In English, rows 2, 3 and 4 are today, week and month. Going back between loads returns
        // to the menu, so the next row index refers to the menu again.
        String today = load(activity, 2);
        assertTrue(today, today.contains("Daily Horoskope\nCommon\nToday favours patient work for Taurus"));
        assertTrue(today, today.contains("Love\nLove is warm. Today favours patient work for Taurus"));
        activity.onBackPressed();
        assertTrue(load(activity, 3).contains("This week favours patient work for Taurus"));
        activity.onBackPressed();
        assertTrue(load(activity, 4).contains("This month favours patient work for Taurus"));
    }

    @Test
    public void russianHoroscopesComeFromThePages() throws Exception {
        CommonActivity activity = open("ru");
        // In Russian, row 2 is today, 3 tomorrow and 4 week, and row 5 opens the month list, where
        // row 6 is July.
        String today = load(activity, 2);
        assertTrue(today, today.contains("Телец\nГороскоп на "));
        assertTrue(today, today.contains("Любовь\nЛюбовь согревает. Сегодня благоприятствует терпеливой работе"));
        activity.onBackPressed();
        assertTrue(load(activity, 3).contains("Работа\nРабота требует внимания. Завтра благоприятствует"));
        activity.onBackPressed();
        assertTrue(load(activity, 4).contains("Гороскоп на неделю\nЭта неделя благоприятствует терпеливой работе"));
        activity.onBackPressed();
        clickRow(list(activity), 5);
        assertEquals(AdActivity.Action.MONTH_LIST, activity.actionStack.peek());
        String july = load(activity, 6);
        assertTrue(july, july.contains("Гороскоп на Июль\nЭтот месяц благоприятствует терпеливой работе"));
        // A month page's source link is shown among the texts.
        assertTrue(july, july.contains("www.astromeridian.ru"));
    }

    @Test
    public void aFailedLoadShowsItsCodeAndTheFeedbackMailCarriesIt() throws Exception {
        // With no server answering, the English API path fails with code 6 and the Russian page
        // path with 4. The Russian error is then checked on screen and in the feedback mail, whose
        // subject carries the code followed by 1.1.0.
        TestSupport.withoutServers(() -> {
            CommonActivity en = open("en");
            load(en, 2);
            assertEquals(Integer.valueOf(6), en.errorCode);
            CommonActivity ru = open("ru");
            load(ru, 2);
            assertEquals(Integer.valueOf(4), ru.errorCode);
            assertEquals(View.VISIBLE, ru.findViewById(R.id.error_text).getVisibility());
            ru.findViewById(R.id.button_feedback).performClick();
            Intent mail = shadowOf(ru).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals("Error report: 4 1.1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        });
    }

    @Test
    public void shareSendsTheShownHoroscopeWithTheAppLink() throws Exception {
        CommonActivity activity = open("en");
        // The shared text is the loaded horoscope as shown, followed by the app's store link.
        load(activity, 2);
        activity.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Daily Horoskope\nCommon\nToday favours patient work for Taurus"));
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=com.example.horoscope&referrer=viral"));
    }
}
