package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback whose success and failure handlers do nothing with their arguments.
 */
class NoopCallbackFive implements Callback {
    final SignItemClickListener owner;

    NoopCallbackFive(SignItemClickListener owner) {
        super();
        this.owner=owner;
    }
    @Override
    public void success(Object iMessageWebService, Response response) {}

    @Override
    public void failure(RetrofitError error) {}
}
