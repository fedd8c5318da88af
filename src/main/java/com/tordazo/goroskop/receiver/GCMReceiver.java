/*
 * Turns incoming push broadcasts into status-bar notifications and holds the sign-id lookups that
 * other code reuses. onReceive reads the raw "message" extra and picks a path by substring. A
 * new-year marker leads to a one-time new-year notification. Any other message leads to a
 * horoscope notification, built by parsing the message as JSON into HoroscopeModel. Horoscope
 * pushes follow the user's notification setting, except those carrying the extra marker, which are
 * shown either way; each shown notification gets a fresh id and sends a push-received analytics
 * event.
 */
package com.tordazo.goroskop.receiver;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.tordazo.goroskop.enums.SignOfZodiac;
import com.tordazo.goroskop.events.AnalyticsTracker;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.goroskop.ui.PushHoroscopeActivity;
import com.tordazo.goroskop.ui.YearActivity;
import com.google.gson.Gson;
import com.horoscope.paid.R;

public class GCMReceiver extends BroadcastReceiver {

    /**
     * Fetched again on every send, so it carries nothing between broadcasts.
     */
    private NotificationManager mNotificationManager;

    public static final int NOTIFICATION_ID = 512;
    /**
     * Matched with contains anywhere in the raw message text, not read as a JSON field.
     */
    public static final String EXTRA_NOTIFICATION = "extra_notification";
    public static final String NEW_YEAR_NOTIFICATION = "new_year_notification";
    /**
     * Boolean extra that tells YearActivity it was opened from the new-year notification.
     */
    public static final String IS_FROM_PUSH = "is_from_push";
    /**
     * Sign ids 0 to 11, as carried in the pushed JSON sign_id and mapped by the three lookups
     * below.
     */
    public static final int ARIES = 0;
    public static final int TAURUS = 1;
    public static final int GEMINI = 2;
    public static final int CANCER = 3;
    public static final int LION = 4;
    public static final int VIRGO = 5;
    public static final int LIBRA = 6;
    public static final int SCORPIO = 7;
    public static final int SAGITTARIUS = 8;
    public static final int CAPRICORN = 9;
    public static final int AQUARIUS = 10;
    public static final int PISCES = 11;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The whole payload arrives as one string; a null or empty one ends handling early,
        // without setting a result code.
        String message = intent.getExtras().getString("message");
        if (message == null || message.length() == 0) {
        	return;
        }
        // The new-year check comes first, so a message holding both markers is treated only as
        // new-year and ignores the notification setting.
        if (message.contains(NEW_YEAR_NOTIFICATION)) {
        	sendNewYearNotification(context);
        	setResultCode(Activity.RESULT_OK);
        } else {
	
	        // Net effect of both branches: with notifications on, every non-new-year message is
	        // shown; with them off, only messages containing EXTRA_NOTIFICATION are shown.
	        if (AppPreferences.getNotificationsEnabled()) {
	            if (!message.contains(EXTRA_NOTIFICATION))
	                sendHoroscopeNotification(message, context);
	            else
	                sendExtraNotification(context, message);
	        } else {
	            sendExtraNotification(context, message);
	        }
	        setResultCode(Activity.RESULT_OK);
        }
    }

    /**
     * Shows the message only if it carries the extra marker; otherwise does nothing.
     */
    private void sendExtraNotification(Context c, String message) {

        if (message.contains(EXTRA_NOTIFICATION)) {
            sendHoroscopeNotification(message, c);
        }
    }

    /**
     * Parses the message into HoroscopeModel only to read sign_id for the title, while the
     * activity gets the unparsed JSON under "data_json". Messages with the extra marker come
     * through here too, so they must also be valid JSON, or Gson throws before anything is shown.
     */
    private void sendHoroscopeNotification(String message, Context c) {
        mNotificationManager = (NotificationManager)
                c.getSystemService(Context.NOTIFICATION_SERVICE);

        Gson gson = new Gson();
        HoroscopeModel model = gson.fromJson(message, HoroscopeModel.class);

        Intent intent = new Intent(c, PushHoroscopeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data_json", message);
        intent.putExtras(bundle);
        // A fresh id per notification makes pushes stack instead of replacing each other. It is
        // also the request code, so each notification keeps its own PendingIntent and extras.
        int id = AppPreferences.nextNotificationId();
        PendingIntent contentIntent = PendingIntent.getActivity(c, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(c)
                        .setSmallIcon(R.drawable.icon_new)
                        .setContentTitle(c.getResources().getString(getDisplaySign(model.sign_id)))
                        .setContentText(c.getResources().getString(R.string.new_horoscope_received))
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                        .setAutoCancel(true);

        mBuilder.setContentIntent(contentIntent);
        mNotificationManager.notify(id, mBuilder.build());
        // init is called before getInstance on every notification, so the event can be sent from
        // the receiver.
        AnalyticsTracker.init(c);
        AnalyticsTracker.getInstance().sendAction("push", "received");
    }



    /**
     * Skips when the stored shown flag is already set; this method reads that flag but does not
     * set it.
     */
    private void sendNewYearNotification(Context c) {
    	if (AppPreferences.getNewYearNotificationShown()) {
    		return;
    	}
        mNotificationManager = (NotificationManager)
                c.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(c, YearActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_FROM_PUSH, true);
        intent.putExtras(bundle);
        // Fixed request code 0, so a later new-year notification reuses the same PendingIntent,
        // and FLAG_UPDATE_CURRENT replaces its extras, which here are always IS_FROM_PUSH true.
        PendingIntent contentIntent = PendingIntent.getActivity(c, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(c)
                        .setSmallIcon(R.drawable.icon_new)
                        .setContentTitle(c.getResources().getString(R.string.str_main_menu_year))
                        .setContentText(c.getResources().getString(R.string.happy_new_year))
                        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                        .setAutoCancel(true);

        mBuilder.setContentIntent(contentIntent);
        // Unlike the request code, the notification id is fresh each time, so repeated new-year
        // pushes stack as separate entries.
        int id = AppPreferences.nextNotificationId();
        mNotificationManager.notify(id, mBuilder.build());
        AnalyticsTracker.init(c);
        AnalyticsTracker.getInstance().sendAction("push", "received");
    }

    /**
     * Maps a sign id to its small zodiac drawable, shifted by one: id 0 (ARIES) gives
     * zodiac_little_1 and id 11 (PISCES) gives zodiac_little_12.
     */
    public static int getImageSign(int sign_id) {
        int imageId = R.string.str_aries;
        switch (sign_id) {
            case ARIES: {
                imageId = R.drawable.zodiac_little_1;
                break;
            }
            case TAURUS: {
                imageId = R.drawable.zodiac_little_2;
                break;
            }
            case GEMINI: {
                imageId = R.drawable.zodiac_little_3;
                break;
            }
            case CANCER: {
                imageId = R.drawable.zodiac_little_4;
                break;
            }
            case LION: {
                imageId = R.drawable.zodiac_little_5;
                break;
            }
            case VIRGO: {
                imageId = R.drawable.zodiac_little_6;
                break;
            }
            case LIBRA: {
                imageId = R.drawable.zodiac_little_7;
                break;
            }
            case SCORPIO: {
                imageId = R.drawable.zodiac_little_8;
                break;
            }
            case SAGITTARIUS: {
                imageId = R.drawable.zodiac_little_9;
                break;
            }
            case CAPRICORN: {
                imageId = R.drawable.zodiac_little_10;
                break;
            }
            case AQUARIUS: {
                imageId = R.drawable.zodiac_little_11;
                break;
            }
            case PISCES: {
                imageId = R.drawable.zodiac_little_12;
                break;
            }
        }
        return imageId;
    }

    /**
     * Maps a sign id to the string resource with the sign's name, for example 4 (LION) to
     * str_lion; any id outside 0 to 11 keeps the str_aries default.
     */
    public static int getDisplaySign(int sign_id) {
        int displayId = R.string.str_aries;
        switch (sign_id) {
            case ARIES: {
                displayId = R.string.str_aries;
                break;
            }
            case TAURUS: {
                displayId = R.string.str_taurus;
                break;
            }
            case GEMINI: {
                displayId = R.string.str_gemini;
                break;
            }
            case CANCER: {
                displayId = R.string.str_cancer;
                break;
            }
            case LION: {
                displayId = R.string.str_lion;
                break;
            }
            case VIRGO: {
                displayId = R.string.str_virgo;
                break;
            }
            case LIBRA: {
                displayId = R.string.str_libra;
                break;
            }
            case SCORPIO: {
                displayId = R.string.str_scorpio;
                break;
            }
            case SAGITTARIUS: {
                displayId = R.string.str_sagittarius;
                break;
            }
            case CAPRICORN: {
                displayId = R.string.str_capricorn;
                break;
            }
            case AQUARIUS: {
                displayId = R.string.str_aquarius;
                break;
            }
            case PISCES: {
                displayId = R.string.str_pisces;
                break;
            }
        }
        return displayId;
    }

    /**
     * Maps a sign id to its SignOfZodiac constant. Cases are matched by value, so their order does
     * not matter, and an unknown id such as 12 or -1 becomes ARIES.
     */
    public static SignOfZodiac getSignById(int signId) {
        SignOfZodiac sign;
        switch (signId) {
            case GCMReceiver.ARIES: {
                sign = SignOfZodiac.ARIES;
                break;
            }
            case GCMReceiver.AQUARIUS: {
                sign = SignOfZodiac.AQUARIUS;
                break;
            }
            case GCMReceiver.CANCER: {
                sign = SignOfZodiac.CANCER;
                break;
            }
            case GCMReceiver.CAPRICORN: {
                sign = SignOfZodiac.CAPRICORN;
                break;
            }
            case GCMReceiver.GEMINI: {
                sign = SignOfZodiac.GEMINI;
                break;
            }
            case GCMReceiver.LIBRA: {
                sign = SignOfZodiac.LIBRA;
                break;
            }
            case GCMReceiver.LION: {
                sign = SignOfZodiac.LION;
                break;
            }
            case GCMReceiver.PISCES: {
                sign = SignOfZodiac.PISCES;
                break;
            }
            case GCMReceiver.SAGITTARIUS: {
                sign = SignOfZodiac.SAGITTARIUS;
                break;
            }
            case GCMReceiver.SCORPIO: {
                sign = SignOfZodiac.SCORPIO;
                break;
            }
            case GCMReceiver.TAURUS: {
                sign = SignOfZodiac.TAURUS;
                break;
            }
            case GCMReceiver.VIRGO: {
                sign = SignOfZodiac.VIRGO;
                break;
            }
            default: {
                sign = SignOfZodiac.ARIES;
            }
        }
        return sign;
    }
}
