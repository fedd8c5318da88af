/*
 * Exercises push handling end to end. RegisterGCMService registers with StubServer, and
 * GCMReceiver turns broadcast messages into notifications whose PendingIntents open the horoscope,
 * new-year or main screen. push() sends the broadcast GCM would send, drains the main looper and
 * returns every notification posted so far, so the count grows across calls within a test. open()
 * reads the saved intent behind a notification's content PendingIntent and builds whichever
 * activity it names. HOROSCOPE supplies the fields the horoscope screen shows.
 */
package com.tordazo.goroskop.receiver;

import static com.tordazo.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tordazo.TestSupport;
import com.tordazo.goroskop.enums.SignOfZodiac;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.goroskop.service.RegisterGCMService;
import com.tordazo.goroskop.ui.CommonActivity;
import com.horoscope.paid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * sign_id 4 is shown as Leo and 5 as Virgo; the health value H is what the screen's healthtext
     * view shows.
     */
    static final String HOROSCOPE = "{\"date\":\"16.12.2026\",\"sign_id\":4,\"personal\":\"P\",\"love\":\"L\",\"health\":\"H\",\"work\":\"W\"}";
    final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a push as GCM does: a broadcast that reaches the receiver the manifest declares. */
    List<Notification> push(String message) {
        // Android delivers a broadcast only to a filter that lists every category the intent
        // carries, so this category must match the receiver's declaration.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("com.tordazo.goroskop");
        app.sendBroadcast(intent.putExtra("message", message));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Follows a notification's PendingIntent to the screen it opens. */
    Activity open(Notification notification) throws Exception {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        // The target class is looked up by name, so the helper opens whichever screen the
        // notification chose without the test naming it.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void registrationStoresTheRegistrationIdAndTheUserId() throws Exception {
        TestSupport.server();
        // Reset to 0, so the check at the end proves that registration set it to 1.
        AppPreferences.setNeedToUpdate(0);
        // Building CommonActivity asks for registration. Robolectric only records started
        // services, so the test takes that intent and creates the service itself.
        Robolectric.buildActivity(CommonActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegisterGCMService.class.getName(), started.getComponent().getClassName());
        ServiceController<RegisterGCMService> service = Robolectric.buildService(RegisterGCMService.class, started).create();
        // The user id appears only after the server answers, so the test polls instead of idling
        // once.
        assertTrue(idleUntil(() -> AppPreferences.getUserId() != 0));
        assertTrue(AppPreferences.getRegId().startsWith("reg-"));
        // No Play services to ask for an advertising id: a random UUID is kept.
        assertEquals(36, AppPreferences.getUdid(app).length());
        assertEquals(1, AppPreferences.getNeedToUpdate());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void aFailedRegistrationStoresNothing() throws Exception {
        // With the proxy pointing at a port with no listener, every request fails. The service
        // must still stop itself, leave the registration id empty and keep the user id at zero.
        TestSupport.withoutServers(() -> {
            ServiceController<RegisterGCMService> service = Robolectric.buildService(RegisterGCMService.class).create();
            assertTrue(idleUntil(() -> shadowOf(service.get()).isStoppedBySelf()));
            assertEquals("", AppPreferences.getRegId());
            assertEquals(0, AppPreferences.getUserId());
        });
    }

    @Test
    public void horoscopePushOpensItsScreen() throws Exception {
        List<Notification> shown = push(HOROSCOPE);
        assertEquals(1, shown.size());
        assertEquals("Leo", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("Your new horoscope has arrived", shadowOf(shown.get(0)).getContentText().toString());

        Activity screen = open(shown.get(0));
        assertEquals("Leo", ((TextView) screen.findViewById(R.id.title_sign)).getText().toString());
        assertEquals("16.12.2026", ((TextView) screen.findViewById(R.id.date)).getText().toString());
        assertEquals("H", ((TextView) screen.findViewById(R.id.healthtext)).getText().toString());
        // button_open starts the main screen and finishes this one. A second screen is opened for
        // button_back, because the first has already finished.
        screen.findViewById(R.id.button_open).performClick();
        assertEquals(CommonActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        Activity closed = open(shown.get(0));
        closed.findViewById(R.id.button_back).performClick();
        assertTrue(closed.isFinishing());

        // A second push stacks; each notification still opens its own horoscope.
        shown = push(HOROSCOPE.replace("\"sign_id\":4", "\"sign_id\":5").replace("\"H\"", "\"H2\""));
        assertEquals(2, shown.size());
        for (Notification notification : shown) {
            Activity one = open(notification);
            // The title identifies which push each notification came from, so the loop pairs them
            // without relying on list order.
            boolean leo = shadowOf(notification).getContentTitle().toString().equals("Leo");
            assertEquals(leo ? "Leo" : "Virgo", ((TextView) one.findViewById(R.id.title_sign)).getText().toString());
            assertEquals(leo ? "H" : "H2", ((TextView) one.findViewById(R.id.healthtext)).getText().toString());
        }
    }

    @Test
    public void receiverHonoursTheSettingAndIgnoresEmptyMessages() {
        // No check follows here, but the total of one further down shows that neither this empty
        // message nor the push sent while notifications were off posted anything.
        push("");
        AppPreferences.setNotificationsEnabled(false);
        assertEquals(0, push(HOROSCOPE).size());
        // With extra_notification set to 1, a push is shown even while notifications are turned
        // off.
        List<Notification> shown = push(HOROSCOPE.replace("}", ",\"extra_notification\":1}"));
        assertEquals(1, shown.size());
        // Each notification gets a fresh id, counted up from 512.
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(513));
    }

    @Test
    public void newYearPushIsShownOnceAndItsScreenLeadsToTheMainScreen() throws Exception {
        // The new-year message is a plain string, not JSON.
        List<Notification> shown = push("new_year_notification");
        assertEquals(1, shown.size());
        assertEquals("Happy New Year! Your horoscope for the year is ready", shadowOf(shown.get(0)).getContentText().toString());
        Activity year = open(shown.get(0));
        // The year screen is told it came from a push, and its back button then starts the main
        // screen.
        assertTrue(year.getIntent().getBooleanExtra("is_from_push", false));
        // A second new-year push leaves the total at one, so it adds no notification.
        assertEquals(1, push("new_year_notification").size());
        year.findViewById(R.id.button_back).performClick();
        assertEquals(CommonActivity.class.getName(), shadowOf(year).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signLookupsAtTheirEdges() {
        // Sign ids run from 0 to 11: 12 and -1 both come back as Aries, and the name lookup also
        // gives Aries for 12. Image ids count from zero, so 0 gives zodiac_little_1 and 11 gives
        // zodiac_little_12.
        assertEquals(SignOfZodiac.PISCES, GCMReceiver.getSignById(11));
        assertEquals(SignOfZodiac.ARIES, GCMReceiver.getSignById(12));
        assertEquals(SignOfZodiac.ARIES, GCMReceiver.getSignById(-1));
        assertEquals(R.string.str_pisces, GCMReceiver.getDisplaySign(11));
        assertEquals(R.string.str_aries, GCMReceiver.getDisplaySign(12));
        assertEquals(R.drawable.zodiac_little_1, GCMReceiver.getImageSign(0));
        assertEquals(R.drawable.zodiac_little_12, GCMReceiver.getImageSign(11));
        // An unknown id keeps the initial value, the Aries name string, not an image.
        assertEquals(R.string.str_aries, GCMReceiver.getImageSign(12));
    }
}
