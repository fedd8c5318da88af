/*
 * Tells its MenuAdapter the data changed on each broadcast it gets, so the list redraws and
 * re-reads the source's count and rows.
 */
package com.tordazo.goroskop.ui.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MenuUpdateReceiver extends BroadcastReceiver {

    final MenuAdapter adapter;

    MenuUpdateReceiver(MenuAdapter adapter) {
        this.adapter=adapter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        adapter.notifyDataSetChanged();
    }
}
