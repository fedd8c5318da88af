/*
 * Contract for setting request data, which may be rejected with RequestException, and for
 * registering the result callback.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.RequestData;

public interface RequestController {
    public void setRequestData(RequestData data) throws RequestException;
    public void setCallback(ResultCallback callback);
}
