/*
 * Updates the header title and icon captured when MenuAdapter bound row 0. The sign is re-read
 * from AppPreferences on each broadcast rather than taken from the intent, so it must be saved
 * there before event_sign_updated is sent.
 */
package com.tordazo.goroskop.ui.menu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordazo.goroskop.prefs.AppPreferences;
import com.tordazo.goroskop.receiver.GCMReceiver;

class SignChangeReceiver extends BroadcastReceiver {

    final MenuAdapter adapter;
    final TextView titleView;
    final ImageView iconView;

    SignChangeReceiver(MenuAdapter adapter,TextView titleView,ImageView iconView) {
        this.adapter=adapter;
        this.titleView=titleView;
        this.iconView=iconView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        titleView.setText(GCMReceiver.getDisplaySign(AppPreferences.getSignId()));
        iconView.setImageDrawable(context.getResources().getDrawable(GCMReceiver.getImageSign(AppPreferences.getSignId())));
    }
}
