/*
 * Builds three lookup tables that give each Month, SignOfZodiac and RequestType constant a fixed
 * small number, indexed by the constant's ordinal(), so a constant becomes a number from 1 to 12
 * or 1 to 5 by a plain array read. All three are filled once, in order, by the static block when
 * the class is first used. Entries for constants the block does not name, or that cannot be found
 * at run time, stay 0.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.Month;
import com.tordazo.goroskop.enums.RequestType;
import com.tordazo.goroskop.enums.SignOfZodiac;

class EnumSwitchMaps {

    /**
     * Sized from values().length, so a Month constant with no line below keeps the default 0; for
     * example, MONTH[Month.MARCH.ordinal()] is 3.
     */
    static final int[] MONTH = new int[Month.values().length];
    /**
     * Assigned inside the static block after MONTH is filled; being final, each is written exactly
     * once there.
     */
    static final int[] SIGN_OF_ZODIAC;
    static final int[] REQUEST_TYPE;

    static {
        // Each entry has its own try, so a NoSuchFieldError for one missing constant leaves only
        // that entry at 0 and the rest still set.
        try {
            MONTH[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            MONTH[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        SIGN_OF_ZODIAC = new int[SignOfZodiac.values().length];
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.ARIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.TAURUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.CANCER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers follow the order of these lines, not zodiac order: CANCER is 3 and
            // AQUARIUS is 4, while GEMINI comes later at 6.
            SIGN_OF_ZODIAC[SignOfZodiac.AQUARIUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.CAPRICORN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.GEMINI.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.LIBRA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.VIRGO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.LION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.SCORPIO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.SAGITTARIUS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SIGN_OF_ZODIAC[SignOfZodiac.PISCES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // TODAY is 1 and YEAR is 5; for example, REQUEST_TYPE[RequestType.WEEK.ordinal()] is 3.
        REQUEST_TYPE = new int[RequestType.values().length];
        try {
            REQUEST_TYPE[RequestType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            REQUEST_TYPE[RequestType.TOMORROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            REQUEST_TYPE[RequestType.WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            REQUEST_TYPE[RequestType.MONTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            REQUEST_TYPE[RequestType.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
