/*
 * Sends in-process broadcasts for a language change, a menu-list update or a sign update. Each is
 * an Intent that carries only its action string, sent through LocalBroadcastManager on HoroApp's
 * application context.
 */
package com.tordazo.goroskop.events;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.tordazo.goroskop.HoroApp;

public class LocalBroadcaster {

	public static void sendLanguageChanged() {
		Intent intent = new Intent("event_language_changed");
		LocalBroadcastManager.getInstance(HoroApp.getAppContext()).sendBroadcast(intent);
	}

	public static void sendMenuListUpdated() {
		Intent intent = new Intent("event_menu_list_updated");
		LocalBroadcastManager.getInstance(HoroApp.getAppContext()).sendBroadcast(intent);
	}

	public static void sendSignUpdated() {
		Intent intent = new Intent("event_sign_updated");
		LocalBroadcastManager.getInstance(HoroApp.getAppContext()).sendBroadcast(intent);
	}
}
