/*
 * Sets up the application once per process: preferences, analytics, a static application context,
 * and Yandex Metrica with a key chosen by build variant. Static accessors expose that context and
 * an AdView that other code stores here. On first launch it copies the system locale into the
 * stored language and broadcasts the change.
 */
package com.tordazo.goroskop;

import a.a.a.a.f;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.tordazo.goroskop.events.AnalyticsTracker;
import com.tordazo.goroskop.events.LocalBroadcaster;
import com.tordazo.goroskop.prefs.AppPreferences;
import com.google.android.gms.ads.AdView;
import com.yandex.metrica.YandexMetrica;

public class HoroApp extends Application {

    private static AdView adView;
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAdView(AdView adView) {
        HoroApp.adView = adView;
    }


    public static void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }


    public static AdView getAdView() {
        return adView;
    }

    public static Context getContext() {
        return HoroApp.appContext;
    }


    @Override
    public void onCreate() {

        super.onCreate();
        f.a(this, new com.a.a.a_2());

        // These two get this instance directly because appContext is still null at this point.
        AppPreferences.init(this);
        AnalyticsTracker.init(this);

        HoroApp.appContext = getApplicationContext();

        // Must come after the assignment above, since isPaidBuild reads the package name through
        // getAppContext.
        if (BuildVariant.isPaidBuild()) {
            YandexMetrica.activate(getApplicationContext(), "YOUR_PAID_METRICA_API_KEY");
        } else {
            YandexMetrica.activate(getApplicationContext(), "YOUR_FREE_METRICA_API_KEY");
        }
        YandexMetrica.enableActivityAutoTracking(this);


        // On first launch take the language from the system locale
        if (!AppPreferences.getLanguageInited()) {
            String curLang = getResources().getConfiguration().locale.toString().toLowerCase();
            // An empty locale string leaves the stored language untouched, but the flag below is
            // still set, so detection never runs again.
            if (curLang.length() > 0)
                AppPreferences.setLanguage(curLang);
            AppPreferences.setLanguageInited(true);
            LocalBroadcaster.sendLanguageChanged();
        }

    }


}
