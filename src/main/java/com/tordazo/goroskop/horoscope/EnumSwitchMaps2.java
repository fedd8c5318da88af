package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.Month;
import com.tordazo.goroskop.enums.RequestType;
import com.tordazo.goroskop.enums.SignOfZodiac;

/**
 * Lookup tables that turn each enum constant's ordinal into a fixed case number. Switch statements
 * over Month, SignOfZodiac and RequestType in this package then stay correct even if the enum
 * constants are reordered.
 */
class EnumSwitchMaps2 {

    /**
     * Sized to the enum's current constant count. A slot that is never assigned stays 0, which no
     * case matches, so that constant falls through to the default branch.
     */
    static final int[] $SwitchMap$com$tordazo$goroskop$enums$Month = new int[Month.values().length];
    static final int[] $SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac;
    static final int[] $SwitchMap$com$tordazo$goroskop$enums$RequestType;

    static {
        // Each assignment is wrapped on its own, so if a constant no longer exists,
        // NoSuchFieldError skips only that entry and the class still loads.
        try {
            // Months get case numbers in calendar order, JANUARY = 1 through DECEMBER = 12.
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.JANUARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.FEBRUARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.MARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.APRIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.MAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.JUNE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.JULY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.AUGUST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.SEPTEMBER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.OCTOBER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.NOVEMBER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$Month[Month.DECEMBER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Signs get case numbers in the order listed below, not in declaration or zodiac order;
        // for example CANCER gets 3 and AQUARIUS gets 4.
        $SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac = new int[SignOfZodiac.values().length];
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.ARIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.TAURUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.CANCER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.AQUARIUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.CAPRICORN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.GEMINI.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.LIBRA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.VIRGO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.LION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.SCORPIO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.SAGITTARIUS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$SignOfZodiac[SignOfZodiac.PISCES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Request types get TODAY = 1 through YEAR = 5. Any other constant keeps 0.
        $SwitchMap$com$tordazo$goroskop$enums$RequestType = new int[RequestType.values().length];
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$RequestType[RequestType.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$RequestType[RequestType.TOMORROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$RequestType[RequestType.WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$RequestType[RequestType.MONTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EnumSwitchMaps2.$SwitchMap$com$tordazo$goroskop$enums$RequestType[RequestType.YEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
