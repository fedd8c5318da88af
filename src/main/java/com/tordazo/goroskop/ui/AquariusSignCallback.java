package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Empty callback for the sign update request. See interface contract. */
class AquariusSignCallback implements Callback {

    /**
     * Holds the owner listener; neither result is acted on.
     */
    final SignItemClickListener owner;

    /**
     * Constructor.
     *
     * @param owner  owner listener
     */
    AquariusSignCallback(SignItemClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void success(Object o, Response response) {

    }

    /**
     * A failed update for Aquarius is not reported, and the local sign stays.
     */
    @Override
    public void failure(RetrofitError error) {

    }
}
