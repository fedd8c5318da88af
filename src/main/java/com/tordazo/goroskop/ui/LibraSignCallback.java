/*
 * Retrofit callback holding the SignItemClickListener that made it; success and failure return at
 * once, ignoring the body, response and error.
 */
package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LibraSignCallback implements Callback {
    final SignItemClickListener owner;

    LibraSignCallback(SignItemClickListener owner) {
        super();
        this.owner=owner;
    }
    @Override
    public void success(Object o, Response response) {}

    @Override
    public void failure(RetrofitError error) {}
}
