/*
 * Retrofit callback storing its SignItemClickListener as owner; both success and failure return
 * without acting on the result or the error.
 */
package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LionSignCallback implements Callback {
    final SignItemClickListener owner;

    LionSignCallback(SignItemClickListener owner) {
        super();
        this.owner=owner;
    }
    @Override
    public void success(Object o, Response response) {}

    @Override
    public void failure(RetrofitError error) {}
}
