/*
 * Field holder that Gson fills from a pushed horoscope JSON message.
 */
package com.tordazo.goroskop.receiver;

public class HoroscopeModel {
    public String date;
    public int sign_id;
    public String personal;
    public String love;
    public String health;
    public String work;

}
