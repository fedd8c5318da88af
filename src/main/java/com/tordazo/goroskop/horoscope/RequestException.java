/*
 * Checked error that carries a numeric code and a message. getMessage returns the stored message
 * rather than the one kept by Exception.
 */
package com.tordazo.goroskop.horoscope;

public class RequestException extends Exception {
    String message = null;
    public int code = 0;

    public RequestException(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
