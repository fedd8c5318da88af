/*
 * Server reply for user calls; only the numeric user id is read.
 */
package com.tordazo.goroskop.net.responce;

public class UserResponce {
    public long userId;
}
