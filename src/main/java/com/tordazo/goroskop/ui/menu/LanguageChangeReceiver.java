/*
 * Rebuilds the menu's items for the current language, then calls
 * LocalBroadcaster.sendMenuListUpdated; the rebuild comes first so any listener refreshing on that
 * notice reads the new list.
 */
package com.tordazo.goroskop.ui.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordazo.goroskop.events.LocalBroadcaster;

class LanguageChangeReceiver extends BroadcastReceiver {
    final MainMenuDataSource menu;
    LanguageChangeReceiver(MainMenuDataSource menu){
        this.menu=menu;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        menu.buildMenu(context);
        LocalBroadcaster.sendMenuListUpdated();
    }
}
