package com.tordazo.goroskop.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

/**
 * Static accessors over the default SharedPreferences. init must be called with a context before
 * any getter or setter is used.
 */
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
		appContext = context;
	}

	/**
	 * Every put commits synchronously and returns whether the write reached storage.
	 */
	private boolean putInt2(String key, int value) {
		return getPreferences().edit().putInt(key, value).commit();
	}

	private boolean putLong2(String key, long value) {
		return getPreferences().edit().putLong(key, value).commit();
	}

	private boolean putString2(String key, String value) {
		return getPreferences().edit().putString(key, value).commit();
	}

	private boolean putBoolean2(String key, boolean value) {
		return getPreferences().edit().putBoolean(key, value).commit();
	}

	private int getInt2(String key, int defaultValue) {
		return getPreferences().getInt(key, defaultValue);
	}

	private long getLong2(String key, long defaultValue) {
		return getPreferences().getLong(key, defaultValue);
	}

	private String getString2(String key, String defauiltValue) {
		return getPreferences().getString(key, defauiltValue);
	}

	private boolean getBoolean2(String key, boolean defauiltValue) {
		return getPreferences().getBoolean(key, defauiltValue);
	}

	/**
	 * Defaults to "en" while no language has been stored.
	 */
	public static String getLanguage() {
		return getInstance().getString2("language", "en");
	}

	public static void setLanguage(String language) {
		getInstance().putString2("language", language);
	}

	public static String getRegId() {
		return getInstance().getString2("reg_id", "");
	}

	public static void setRegId(String regId) {
		getInstance().putString2("reg_id", regId);
	}

	/**
	 * Starts from 512 when nothing is stored, so the first call stores and returns 513 and the
	 * next returns 514.
	 */
	public static int nextNotificationId() {
		int value = getInstance().getInt2("notification_id", 512);
		getInstance().putInt2("notification_id", ++value);

		return getInstance().getInt2("notification_id", 512);
	}

	public static Boolean getNotificationsEnabled() {
		return getInstance().getBoolean2("notifications", true);
	}

	public static void setNotificationsEnabled(Boolean enabled) {
		getInstance().putBoolean2("notifications", enabled);
	}

	public static void setStartAddShown(Boolean shown) {
		getInstance().putBoolean2("start_add_shown", shown);
	}

        public static Boolean getStartAddShown() {
                return getInstance().getBoolean2("start_add_shown", false);
        }

        public static void setLanguageInited(Boolean inited) {
                getInstance().putBoolean2("is_language_inited", inited);
        }

	public static Boolean getLanguageInited() {
		return getInstance().getBoolean2("is_language_inited", false);
	}

	public static int getNeedToUpdate() {
		return getInstance().getInt2("need_to_update/new", 2);
	}

	public static boolean setNeedToUpdate(int needToUpdate) {
		return getInstance().putInt2("need_to_update/new", needToUpdate);
	}

	public static int getSignId(){
		return getInstance().getInt2("sign_id", 1);
	}

	public static void setSignId(int signId){
		 getInstance().putInt2("sign_id", signId);
	}

	public static void setUserId(long userId) {
		getInstance().putLong2("user_id",userId);
	}

	public static long getUserId() {
		return getInstance().getLong2("user_id", 0);
	}

	public static void setNewYearNotificationShown(Boolean shown) {
		getInstance().putBoolean2("new_year_notification_shown", shown);
	}

	public static Boolean getNewYearNotificationShown() {
		return getInstance().getBoolean2("new_year_notification_shown", false);
	}

	public static void setUdid(String uid) {
		getInstance().putString2("udid", uid);
	}

	public static String getUdid(Context context) {
		String uid = getInstance().getString2("udid", "");
		// Empty or one-character values count as unset and trigger a new identifier.
		if (uid.length() <= 1) {
			try {
				// This throws when called on the main thread or without Play services, and any
				// such failure falls back to a random UUID.
				AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
				uid = adInfo.getId();
			} catch (Throwable ex) {
				uid = UUID.randomUUID().toString();
			}
			// Stored so later calls return the same identifier without asking again.
			setUdid(uid);
		}
		return uid;
	}
}
