package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Empty callback for the sign update request. See interface contract. */
class CapricornSignCallback implements Callback {

    /**
     * Holds the owner listener; neither result is acted on.
     */
    final SignItemClickListener owner;

    /**
     * Constructor.
     *
     * @param owner  owner listener
     */
    CapricornSignCallback(SignItemClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void success(Object o, Response response) {

    }

    /**
     * A failed update for Capricorn is not reported, and the locally saved sign stays.
     */
    @Override
    public void failure(RetrofitError error) {

    }
}
