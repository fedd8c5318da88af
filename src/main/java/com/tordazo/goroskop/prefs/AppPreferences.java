/*
 * Stores app settings in the default SharedPreferences through static getters and setters, which
 * all use the single instance created at class load. init must supply a context before any access,
 * because each read and write looks up the preferences from that context again. Each getter
 * supplies its own default when its key is absent, for example "en" for language, 1 for sign id, 2
 * for the update flag and 0 for user id.
 */
package com.tordazo.goroskop.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.tordazo.goroskop.receiver.GCMReceiver;

import java.util.UUID;

public class AppPreferences {

	private static Context appContext;

	private static AppPreferences instance = new AppPreferences();

	public static AppPreferences getInstance() {
		return instance;
	}

	private SharedPreferences getPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(appContext);
	}

	public static void init(Context context) {
		// Passing the application context keeps this static field from holding an activity.
		appContext = context;
	}

	private boolean putInt(String key, int value) {
		// commit writes at once and returns whether the write succeeded. Among the public setters,
		// only setNeedToUpdate passes that result on to its caller.
		return getPreferences().edit().putInt(key, value).commit();
	}

	private boolean putLong(String key, long value) {
		return getPreferences().edit().putLong(key, value).commit();
	}

	private boolean putString(String key, String value) {
		return getPreferences().edit().putString(key, value).commit();
	}

	private boolean putBoolean(String key, boolean value) {
		return getPreferences().edit().putBoolean(key, value).commit();
	}

	private int getInt(String key, int defaultValue) {
		return getPreferences().getInt(key, defaultValue);
	}

	private long getLong(String key, long defaultValue) {
		return getPreferences().getLong(key, defaultValue);
	}

	private String getString(String key, String defaultValue) {
		return getPreferences().getString(key, defaultValue);
	}

	private boolean getBoolean(String key, boolean defaultValue) {
		return getPreferences().getBoolean(key, defaultValue);
	}

	public static String getLanguage() {
		return getInstance().getString("language", "en");
	}

	public static void setLanguage(String language) {
		getInstance().putString("language", language);
	}

	public static String getRegId() {
		// An empty string means no registration id has been stored.
		return getInstance().getString("reg_id", "");
	}

	public static void setRegId(String regId) {
		getInstance().putString("reg_id", regId);
	}

	/**
	 * Starts from GCMReceiver.NOTIFICATION_ID (512) when nothing is stored, so the first call
	 * stores and returns 513 and the next returns 514.
	 */
	public static int nextNotificationId() {
		int value = getInstance().getInt("notification_id", GCMReceiver.NOTIFICATION_ID);
		getInstance().putInt("notification_id", ++value);

		// Returns the value read back from preferences rather than the local variable.
		return getInstance().getInt("notification_id", GCMReceiver.NOTIFICATION_ID);
	}

	public static Boolean getNotificationsEnabled() {
		return getInstance().getBoolean("notifications", true);
	}

	public static void setNotificationsEnabled(Boolean enabled) {
		getInstance().putBoolean("notifications", enabled);
	}

	public static void setStartAddShown(Boolean shown) {
		getInstance().putBoolean("start_add_shown", shown);
	}

        public static Boolean getStartAddShown() {
                return getInstance().getBoolean("start_add_shown", false);
        }

        public static void setLanguageInited(Boolean inited) {
                getInstance().putBoolean("is_language_inited", inited);
        }

	public static Boolean getLanguageInited() {
		return getInstance().getBoolean("is_language_inited", false);
	}

	public static int getNeedToUpdate() {
		return getInstance().getInt("need_to_update/new", 2);
	}

	public static boolean setNeedToUpdate(int needToUpdate) {
		return getInstance().putInt("need_to_update/new", needToUpdate);
	}

	public static int getSignId(){
		return getInstance().getInt("sign_id", 1);
	}

	public static void setSignId(int signId){
		 getInstance().putInt("sign_id", signId);
	}

	public static void setUserId(long userId) {
		getInstance().putLong("user_id",userId);
	}

	public static long getUserId() {
		return getInstance().getLong("user_id", 0);
	}

	public static void setNewYearNotificationShown(Boolean shown) {
		getInstance().putBoolean("new_year_notification_shown", shown);
	}

	public static Boolean getNewYearNotificationShown() {
		return getInstance().getBoolean("new_year_notification_shown", false);
	}

	public static void setUdid(String uid) {
		getInstance().putString("udid", uid);
	}

	/**
	 * Returns the stored id, or creates one and stores it when it is missing.
	 */
	public static String getUdid(Context context) {
		String uid = getInstance().getString("udid", "");
		// A stored value of zero or one character counts as missing, which includes the empty
		// default.
		if (uid.length() <= 1) {
			try {
				// getAdvertisingIdInfo blocks on a service call and throws if it runs on the main
				// thread. That failure, like any other Throwable here, leads to the random UUID
				// fallback.
				AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
				uid = adInfo.getId();
			} catch (Throwable ex) {
				uid = UUID.randomUUID().toString();
			}
			// Saved so that later calls return the same id without another lookup.
			setUdid(uid);
		}
		return uid;
	}
}
