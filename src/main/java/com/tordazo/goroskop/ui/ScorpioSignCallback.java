/*
 * Retrofit callback that holds its SignItemClickListener as owner; success and failure both return
 * without touching the result or the error.
 */
package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ScorpioSignCallback implements Callback {
    final SignItemClickListener owner;

    ScorpioSignCallback(SignItemClickListener owner) {
        super();
        this.owner=owner;
    }
    @Override
    public void success(Object o, Response response) {}

    @Override
    public void failure(RetrofitError error) {}
}
