/*
 * Retrofit callback built with a SignItemClickListener, held as owner; success and failure both
 * return without using the body, response or error.
 */
package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CancerSignCallback implements Callback {
    final SignItemClickListener owner;
    CancerSignCallback(SignItemClickListener owner) {
        super();
        this.owner=owner;
    }
    @Override
    public void success(Object o, Response response) {}

    @Override
    public void failure(RetrofitError error) {}
}
