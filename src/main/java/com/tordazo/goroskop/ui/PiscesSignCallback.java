package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Empty callback for the sign update request. See interface contract. */
class PiscesSignCallback implements Callback {

    /**
     * Holds the owner listener; neither result is acted on.
     */
    final SignItemClickListener owner;

    /**
     * Constructor.
     *
     * @param owner  owner listener
     */
    PiscesSignCallback(SignItemClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void success(Object o, Response response) {

    }

    /**
     * A failed update for Pisces is not reported, and the local sign stays.
     */
    @Override
    public void failure(RetrofitError error) {

    }
}
