/*
 * Request body for creating a user: push registration id, device udid, locale and time zone id.
 */
package com.tordazo.goroskop.net.request;

public class CreateUserRequest {
    public String regId;
    public String udid;
    public String locale;
    public String timeZone;
}
