/*
 * Receives either the parsed item list or the RequestException from a request.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.TextArrayItem;

import java.util.ArrayList;

public interface ResultCallback {
    void onSuccess(ArrayList<TextArrayItem> result);
    void onError(RequestException e);
}
