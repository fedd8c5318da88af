/*
 * Checked exception carrying an int code and a message; getMessage returns the stored message,
 * because the constructor never passes it to the superclass.
 */
package com.tordazo.goroskop.enums;

public class ApiException extends Exception {

    String message = null;
    int code = 0;

    public ApiException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
