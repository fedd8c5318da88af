/*
 * Retrofit callback keeping the SignItemClickListener it was given; success and failure return at
 * once, using neither the body, response nor error.
 */
package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class VirgoSignCallback implements Callback {
    final SignItemClickListener owner;

    VirgoSignCallback(SignItemClickListener owner) {
        super();
        this.owner=owner;
    }
    @Override
    public void success(Object o, Response response) {}

    @Override
    public void failure(RetrofitError error) {}
}
