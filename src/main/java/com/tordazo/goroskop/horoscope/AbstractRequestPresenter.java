/*
 * Base for presenters that hand parsed text items to a callback. A subclass stores checked data
 * with setRequestData and then calls startLoad with a URL. processRequest runs the parser on an
 * HTML string using that stored data. A non-null list goes to onSuccess, while a null list or a
 * RequestException goes to onError.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.RequestData;
import com.tordazo.goroskop.enums.TextArrayItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

abstract class AbstractRequestPresenter implements RequestController {
    protected RequestData requestData = null;
    protected ResponseParser parser = null;

    private HoroskopeTextLoader loadTask = null;
    /**
     * Held weakly, so a callback that has been garbage-collected stops getting results and is not
     * kept alive by this presenter.
     */
    protected WeakReference<ResultCallback> callbackRef = null;

    protected AbstractRequestPresenter(ResponseParser parser) {
        this.parser = parser;
    }

    @Override
    public void setCallback(ResultCallback callback) {
        if (callback != null) {
            callbackRef = new WeakReference<ResultCallback>(callback);
        } else if (callbackRef != null) {
            callbackRef.clear();
            callbackRef = null;
        }
    }

    protected void onError(RequestException e) {
        // The reference may be unset or its target already collected, and in either case the error
        // is silently dropped.
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onError(e);
        }
    }

    @Override
    public void setRequestData(RequestData data) throws RequestException {
        // Assigned before it is checked, so rejected data still replaces the earlier value. Code 3
        // means null data and code 2 means a missing type.
        requestData = data;
        if (requestData == null) {
            throw new RequestException(3, "Request data is null");
        }
        if (requestData.type == null) {
            throw new RequestException(2, "Request type is null");
        }
    }

    protected void startLoad(String url) {
        // A loader already started is cancelled and replaced, so each presenter drives at most one
        // loader at a time.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        loadTask = new HoroskopeTextLoader(this);
        loadTask.execute(url);
    }

    protected void onSuccess(ArrayList<TextArrayItem> items) {
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onSuccess(items);
        }
    }

    protected void reportError(RequestException e) {
        onError(e);
    }

    protected void processRequest(String html) {
        try {
            ArrayList<TextArrayItem> result = parser.parse(requestData, html);
            if (result != null) {
                onSuccess(result);
            } else {
                // Code 6 marks a parser that returned no list and threw nothing.
                onError(new RequestException(6, "Data from parser is NULL."));
            }
        } catch (RequestException e) {
            onError(e);
        }
    }
}
