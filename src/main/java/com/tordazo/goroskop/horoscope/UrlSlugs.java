/*
 * Maps request signs and months to the transliterated pieces that the loader puts into page paths.
 * Each method keeps two tables, chosen by whether the request type is MONTH, and each returns null
 * when no case matches, which the loader turns into a RequestException.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.Month;
import com.tordazo.goroskop.enums.RequestData;
import com.tordazo.goroskop.enums.RequestType;

class UrlSlugs {
    /**
     * Returns the path piece for requestData.sign; the MONTH table can also depend on
     * requestData.month, while the other table reads only the sign.
     */
    static String getSignSlug(RequestData requestData) {
        String signSlug = null;
        // Monthly pages use a table that can vary by month; all other types use the plain table
        // below.
        if (requestData.type == RequestType.MONTH) {
            switch (requestData.sign) {
                case ARIES:
                    signSlug = "oven";
                    break;
                case TAURUS:
                    signSlug = "telec";
                    break;
                case GEMINI:
                    // July monthly pages for Gemini take a different path piece from every other
                    // month, e.g. JULY gives 204_bliznecov while MARCH gives bliznecy.
                    signSlug = requestData.month == Month.JULY ? "204_bliznecov" : "bliznecy";
                    break;
                case CANCER:
                    signSlug = "rak";
                    break;
                case LION:
                    signSlug = "lev";
                    break;
                case VIRGO:
                    signSlug = "deva";
                    break;
                case LIBRA:
                    signSlug = "vesy";
                    break;
                case SCORPIO:
                    // Both branches give the same slug, so Scorpio is skorpion for every month.
                    signSlug = requestData.month == Month.JULY ? "skorpion" : "skorpion";
                    break;
                case SAGITTARIUS:
                    signSlug = "strelec";
                    break;
                case CAPRICORN:
                    signSlug = "kozerog";
                    break;
                case AQUARIUS:
                    signSlug = "vodolej";
                    break;
                case PISCES:
                    signSlug = "ryby";
                    break;
            }
        } else {
            // Apart from Gemini in July, this table gives the same slug per sign as the MONTH
            // table above.
            switch (requestData.sign) {
                case ARIES:
                    signSlug = "oven";
                    break;
                case TAURUS:
                    signSlug = "telec";
                    break;
                case GEMINI:
                    signSlug = "bliznecy";
                    break;
                case CANCER:
                    signSlug = "rak";
                    break;
                case LION:
                    signSlug = "lev";
                    break;
                case VIRGO:
                    signSlug = "deva";
                    break;
                case LIBRA:
                    signSlug = "vesy";
                    break;
                case SCORPIO:
                    signSlug = "skorpion";
                    break;
                case SAGITTARIUS:
                    signSlug = "strelec";
                    break;
                case CAPRICORN:
                    signSlug = "kozerog";
                    break;
                case AQUARIUS:
                    signSlug = "vodolej";
                    break;
                case PISCES:
                    signSlug = "ryby";
                    break;
            }
        }
        // Null only for a sign outside the twelve listed cases; callers treat null as an unknown
        // sign.
        return signSlug;
    }

    /**
     * Returns the path piece for requestData.month, or null when no case matches, which
     * buildMonthUrl reports as an unknown month.
     */
    static String getMonthSlug(RequestData requestData) {
        String monthSlug = null;
        // MONTH requests get the na_ prefixed form that fills the first %s of the monthly page
        // pattern, e.g. JUNE gives na_ijun.
        if (requestData.type == RequestType.MONTH) {
            switch (requestData.month) {
                case JANUARY:
                    monthSlug = "na_janvar";
                    break;
                case FEBRUARY:
                    monthSlug = "na_fevral";
                    break;
                case MARCH:
                    monthSlug = "na_mart";
                    break;
                case APRIL:
                    monthSlug = "na_aprel";
                    break;
                case MAY:
                    // The prefixed May form ends in maj while the bare form below ends in mai, so
                    // the two tables differ by more than the prefix.
                    monthSlug = "na_maj";
                    break;
                case JUNE:
                    monthSlug = "na_ijun";
                    break;
                case JULY:
                    monthSlug = "na_ijul";
                    break;
                case AUGUST:
                    monthSlug = "na_avgust";
                    break;
                case SEPTEMBER:
                    monthSlug = "na_sentjabr";
                    break;
                case OCTOBER:
                    monthSlug = "na_oktjabr";
                    break;
                case NOVEMBER:
                    monthSlug = "na_nojabr";
                    break;
                case DECEMBER:
                    monthSlug = "na_dekabr";
                    break;
            }
        } else {
            // Other request types get the bare month name without the na_ prefix.
            switch (requestData.month) {
                case JANUARY:
                    monthSlug = "janvar";
                    break;
                case FEBRUARY:
                    monthSlug = "fevral";
                    break;
                case MARCH:
                    monthSlug = "mart";
                    break;
                case APRIL:
                    monthSlug = "aprel";
                    break;
                case MAY:
                    monthSlug = "mai";
                    break;
                case JUNE:
                    monthSlug = "ijun";
                    break;
                case JULY:
                    monthSlug = "ijul";
                    break;
                case AUGUST:
                    monthSlug = "avgust";
                    break;
                case SEPTEMBER:
                    monthSlug = "sentjabr";
                    break;
                case OCTOBER:
                    monthSlug = "oktjabr";
                    break;
                case NOVEMBER:
                    monthSlug = "nojabr";
                    break;
                case DECEMBER:
                    monthSlug = "dekabr";
                    break;
            }
        }
        // buildMonthUrl reads this before checking the sign but reports it only when the sign slug
        // was found.
        return monthSlug;
    }
}
