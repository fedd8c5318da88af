/*
 * Has the same two methods as ResultCallback: one for the item list and one for the failure.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.TextArrayItem;

import java.util.ArrayList;

public interface ResultListener {
    void onSuccess(ArrayList<TextArrayItem> result);
    void onError(RequestException e);
}
