/*
 * Request body for updating a user; it carries only the chosen sign's id.
 */
package com.tordazo.goroskop.net.request;

public class UpdateUserRequest {
    public int signId;
}
