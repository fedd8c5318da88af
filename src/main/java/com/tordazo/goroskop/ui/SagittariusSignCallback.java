/*
 * Retrofit callback created with a SignItemClickListener, kept as owner; success and failure each
 * return immediately, leaving the body, response and error unused.
 */
package com.tordazo.goroskop.ui;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SagittariusSignCallback implements Callback {
    final SignItemClickListener owner;

    SagittariusSignCallback(SignItemClickListener owner) {
        super();
        this.owner=owner;
    }
    @Override
    public void success(Object o, Response response) {}

    @Override
    public void failure(RetrofitError error) {}
}
