/*
 * Started-only service that keeps the push registration current. onCreate registers again when no
 * id is stored or the stored update flag is anything but 2, setting the flag to 1 right after
 * starting the task; otherwise it stops at once. GcmRegisterTask and RegisterCallback use regId
 * and gcmClient here and stop the service when done.
 */
package com.tordazo.goroskop.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tordazo.goroskop.prefs.AppPreferences;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.concurrent.atomic.AtomicInteger;

public class RegisterGCMService extends Service {
    AtomicInteger requestId = new AtomicInteger();
    GoogleCloudMessaging gcmClient;
    String regId;

    @Override
    public void onCreate() {
        super.onCreate();
        regId = AppPreferences.getRegId();
        int needToUpdate = AppPreferences.getNeedToUpdate();
        if (regId.length() == 0 || needToUpdate != 2) {
        	registerInBackground();
        	AppPreferences.setNeedToUpdate(1);
        } else {
            this.stopSelf();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void registerInBackground() {
        new GcmRegisterTask(this).execute(null, null, null);
    }

}
