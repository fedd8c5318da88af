/*
 * Holds the main menu items and hides them until initialize has run, answering 0 or null before
 * that. initialize builds the list once, sets ready and registers a LanguageChangeReceiver for
 * event_language_changed, which rebuilds the list on later language changes. The language code
 * picks which items sit between the two leading entries and the trailing settings entry.
 */
package com.tordazo.goroskop.ui.menu;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import com.tordazo.goroskop.prefs.AppPreferences;
import com.horoscope.paid.R;

import java.util.ArrayList;

public class MainMenuDataSource extends MenuDataSource {

    /**
     * Stays false until initialize; every getter checks it before touching items, which is null
     * until the first build.
     */
    public boolean ready=false;
    void buildMenu(Context context){
        // A fresh list replaces the old one on each call, so a rebuild never duplicates items.
        items=new ArrayList<Object>();
        items.add(new MenuItem(context.getString(R.string.main_menu_horoscope),
                R.drawable.horoscope, new Fragment(), false,"account"));

        items.add(new MenuItem(context.getString(R.string.main_menu_horoscope),
                R.drawable.horoscope,new Fragment(),false,"horoscope"));
        // Example: a language containing "ru" or "uk" gets five extra items here, giving 8 in all;
        // any other gets the two items below, giving 5.
        if (AppPreferences.getLanguage().contains("ru")
									|| AppPreferences.getLanguage().contains("uk")) {
            items.add(new MenuItem(context.getString(R.string.main_menu_kio), R.drawable.kio,new Fragment(),false,"kiology"));
            items.add(new MenuItem(context.getString(R.string.main_menu_months), R.drawable.month,new Fragment(),false,"month"));
            items.add(new MenuItem(context.getString(R.string.main_menu_blood), R.drawable.taina,new Fragment(),false,"blood"));
            items.add(new MenuItem(context.getString(R.string.main_menu_hours), R.drawable.blood,new Fragment(),false,"hours"));
            items.add(new MenuItem(context.getString(R.string.main_menu_comp), R.drawable.sovmesimost,new Fragment(),false,"bysign"));
        }
        if (!AppPreferences.getLanguage().contains("ru")
						&& !AppPreferences.getLanguage().contains("uk")) {
            items.add(new MenuItem(context.getString(R.string.signs_info), R.drawable.blood,new Fragment(),false,"signs_info"));
            items.add(new MenuItem(context.getString(R.string.str_main_menu_year), R.drawable.month,new Fragment(),false,"year"));
        }
        items.add(new MenuItem(context.getString(R.string.settings), R.drawable.setting_icon,new Fragment(),false,"settings"));
    }

    @Override
    public int getCount() {
        return !ready ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return !ready ? null : items.get(i);
    }

    @Override
    public String getTitle(int i) {
        return !ready ? null : ((MenuItem) items.get(i)).getTitle();
    }

    @Override
    public int getIconRes(int i) {
        return !ready ? 0 : ((MenuItem) items.get(i)).getIconRes();
    }


    /**
     * Only the first call on an instance builds and registers; later calls just return true, so
     * this method never registers a second receiver.
     */
    public boolean initialize(final Context context){
        if (!ready){
            buildMenu(context);
            ready=true;
            LocalBroadcastManager.getInstance(context).registerReceiver(new LanguageChangeReceiver(this),
                    new IntentFilter("event_language_changed"));
        }
        return ready;
    }
}
