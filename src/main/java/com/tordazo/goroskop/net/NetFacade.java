/*
 * Client-side gateway to the user REST service, built on a Retrofit RestAdapter. sendRegId
 * registers this device using its stored udid, the language setting and the default time zone.
 * updateSign saves the new sign locally and broadcasts the change, then sends it to the server
 * under the stored user id. Server results reach the caller's Retrofit callback.
 */
package com.tordazo.goroskop.net;

import android.content.Context;

import com.tordazo.goroskop.events.LocalBroadcaster;
import com.tordazo.goroskop.net.request.CreateUserRequest;
import com.tordazo.goroskop.net.request.UpdateUserRequest;
import com.tordazo.goroskop.net.responce.UserResponce;
import com.tordazo.goroskop.net.services.UserService;
import com.tordazo.goroskop.prefs.AppPreferences;

import java.util.TimeZone;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NetFacade {

    private UserService userService;

    public NetFacade() {
        // Each NetFacade builds its own adapter and service proxy, so creating many instances
        // repeats this setup.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint("http://api.example:8080/service/api")
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
        userService = restAdapter.create(UserService.class);
    }

    /**
     * Returns at once; Retrofit reports the outcome later through the caller's callback.
     */
    public void sendRegId(String regId, Context context, Callback callback) {
        CreateUserRequest request = new CreateUserRequest();
        request.regId = regId;
        request.udid = AppPreferences.getUdid(context);
        request.locale = AppPreferences.getLanguage();
        // Time zone id such as "Europe/Moscow", taken from the device's current default.
        request.timeZone = TimeZone.getDefault().getID();
        userService.createUser(request, callback);
    }

    public void updateSign(int signId, Callback callback) {
        // Saved and broadcast before the request is sent, so the app shows the new sign even if
        // the server call fails later.
        AppPreferences.setSignId(signId);
        LocalBroadcaster.sendSignUpdated();
        UpdateUserRequest request = new UpdateUserRequest();
        request.signId = signId;
        // The path uses the stored user id, so a user must already exist. The inner callback
        // forwards success and failure unchanged to the caller.
        userService.updateUser(AppPreferences.getUserId(), request, new Callback<UserResponce>() {
            @Override
            public void success(UserResponce userResponce, Response response) {
                callback.success(userResponce, response);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }
}
