/*
 * Turns HTML for the given request data into a list of text items, or fails with RequestException.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.RequestData;
import com.tordazo.goroskop.enums.TextArrayItem;

import java.util.ArrayList;

public interface ResponseParser {
    ArrayList<TextArrayItem> parse(RequestData requestData, String html) throws RequestException;
}
