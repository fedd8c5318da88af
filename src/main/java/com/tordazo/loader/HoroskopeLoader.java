/*
 * Provides one shared object that posts a FetchDTO to a remote service and hands the reply to a
 * Retrofit callback. The private constructor builds a RestAdapter with full request logging and
 * creates the HoroskopeService proxy once, and fetchHoroskope forwards each call to that proxy
 * unchanged.
 */
package com.tordazo.loader;

import com.tordazo.loader.dto.FetchDTO;
import com.tordazo.loader.service.HoroskopeService;

import retrofit.Callback;
import retrofit.RestAdapter;

public class HoroskopeLoader {

    private static HoroskopeLoader ourInstance = new HoroskopeLoader();

    private HoroskopeService horoskopeService;

    /**
     * Base endpoint; the path in each HoroskopeService annotation is appended to it.
     */
    public static final String SERVER_URL = "http://203.0.113.10:8080/sweetland_service/api";

    public static HoroskopeLoader getInstance() {
        if (ourInstance == null)
            synchronized (HoroskopeLoader.class) {
                if (ourInstance == null)
                    ourInstance = new HoroskopeLoader();
            }
        return ourInstance;
    }

    private HoroskopeLoader() {

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(SERVER_URL)
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();

        horoskopeService = restAdapter.create(HoroskopeService.class);

    }

    public void fetchHoroskope(FetchDTO fetchDTO, Callback callback) {
        horoskopeService.fetchHoroskope(fetchDTO, callback);
    }

}
