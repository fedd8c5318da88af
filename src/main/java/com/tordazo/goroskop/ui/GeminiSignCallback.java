/*
 * Retrofit callback that keeps its SignItemClickListener as owner; neither success nor failure
 * reads the result, the response or the error.
 */
package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GeminiSignCallback implements Callback {
    final SignItemClickListener owner;
    GeminiSignCallback(SignItemClickListener owner) {
        super();
        this.owner=owner;
    }
    @Override
    public void success(Object o, Response response) {}

    @Override
    public void failure(RetrofitError error) {}
}
