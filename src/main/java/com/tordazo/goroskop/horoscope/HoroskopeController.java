/*
 * Bridges the view and HoroskopeProvider: setRequestData starts a fetch, and its results come back
 * through onSuccess or onError, which forward them to the held callback, if any.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.RequestData;
import com.tordazo.goroskop.enums.TextArrayItem;

import java.util.ArrayList;

/**
 * Controller class that delivers data from web to View.
 */
public class HoroskopeController extends AbstractRequestPresenter implements ResultListener {

    public HoroskopeController() {
        super(new HoroskopeProvider());
    }

    @Override
    public void onError(RequestException error) {
        // A missing reference or a cleared target drops the error.
        if ((callbackRef == null) || (callbackRef.get() == null))
            return;

        callbackRef.get().onError(error);
    }

    @Override
    public void setRequestData(RequestData requestData) throws RequestException {
        super.setRequestData(requestData);
        ((HoroskopeProvider) parser).setListener(this);
        parser.parse(this.requestData, null);
    }

    @Override
    public void onSuccess(ArrayList<TextArrayItem> data) {
        if ((callbackRef == null) || (callbackRef.get() == null))
            return;
        callbackRef.get().onSuccess(data);
    }
}
