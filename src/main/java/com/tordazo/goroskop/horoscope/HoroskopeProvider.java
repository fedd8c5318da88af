/*
 * Turns a RequestData into a horoscope fetch. parse checks the input and picks a period by
 * requestData.type. The matching fetch method builds a FetchDTO with an English locale, a period
 * key and the sign's name as table id. The request goes through the shared HoroskopeLoader with a
 * period-specific callback, which later hands the formatted items to listener. The fetch methods
 * themselves return an empty list at once.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.RequestData;
import com.tordazo.goroskop.enums.SignOfZodiac;
import com.tordazo.goroskop.enums.TextArrayItem;
import com.tordazo.loader.HoroskopeLoader;
import com.tordazo.loader.dto.FetchDTO;
import com.tordazo.loader.dto.HoroskopeDTO;

import java.util.ArrayList;
import java.util.Calendar;

/**
 *
 * Provider class
 *
 */
class HoroskopeProvider implements ResponseParser {
    /**
     * Set by setListener and read by each callback when a response or failure arrives; the
     * callbacks skip delivery when it is null.
     */
    ResultListener listener;

    /**
     * Indexed by Calendar.MONTH, which counts from 0, so index 0 is January.
     */
    String[] months = new String[]{
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
    };

    /**
     * Maps a sign to the English name used as the table id; a sign with no case here leaves the
     * result null.
     */
    public static String zodiacName(SignOfZodiac signOfZodiac) {
        String name = null;
        switch (signOfZodiac) {
            case ARIES:
                name = "Aries";
                break;
            case TAURUS:
                name = "Taurus";
                break;
            case CANCER:
                name = "Cancer";
                break;
            case AQUARIUS:
                name = "Aquarius";
                break;
            case CAPRICORN:
                name = "Capricorn";
                break;
            case GEMINI:
                name = "Gemini";
                break;
            case LIBRA:
                name = "Libra";
                break;
            case VIRGO:
                name = "Virgo";
                break;
            case LION:
                name = "Lion";
                break;
            case SCORPIO:
                name = "Scorpio";
                break;
            case SAGITTARIUS:
                name = "Sagittarius";
                break;
            case PISCES:
                name = "Pisces";
                break;
        }
        return name;
    }


    /**
     * Requests the daily period; the returned list stays empty because TodayCallback delivers the
     * items to listener.
     */
    private ArrayList<TextArrayItem> fetchToday(RequestData requestData, String value) throws RequestException {
        HoroskopeLoader loader = HoroskopeLoader.getInstance();

        FetchDTO dto = new FetchDTO();
        dto.setLocale("en");
        dto.setHoroskopetime("daily");
        dto.setTableId(zodiacName(requestData.sign));

        final HoroskopeDTO[] result = new HoroskopeDTO[1];

        // result is handed to the callback, which stores the decoded response in it.
        loader.fetchHoroskope(dto, new TodayCallback(this, result));

        return new ArrayList<>();
    }

    /**
     * Same request as fetchToday, but with the tomorrow key and TomorrowCallback.
     */
    private ArrayList<TextArrayItem> fetchTomorrow(RequestData requestData, String value) throws RequestException {
        HoroskopeLoader loader = HoroskopeLoader.getInstance();

        FetchDTO dto = new FetchDTO();
        dto.setLocale("en");
        dto.setHoroskopetime("tomorrow");
        dto.setTableId(zodiacName(requestData.sign));

        final HoroskopeDTO[] result = new HoroskopeDTO[1];

        loader.fetchHoroskope(dto, new TomorrowCallback(this, result));

        return new ArrayList<>();

    }

    /**
     * Same request shape, with the week key and WeekCallback.
     */
    private ArrayList<TextArrayItem> fetchWeek(RequestData requestData, String value) throws RequestException {
        HoroskopeLoader loader = HoroskopeLoader.getInstance();

        FetchDTO dto = new FetchDTO();
        dto.setLocale("en");
        dto.setHoroskopetime("week");
        dto.setTableId(zodiacName(requestData.sign));

        final HoroskopeDTO[] result = new HoroskopeDTO[1];

        loader.fetchHoroskope(dto, new WeekCallback(this, result));

        return new ArrayList<>();
    }

    /**
     * Uses the current month's English name as the period key; for example, a date in March gives
     * Calendar.MONTH 2 and the key March.
     */
    private ArrayList<TextArrayItem> fetchMonth(RequestData requestData, String value) throws RequestException {
        Calendar now = Calendar.getInstance();

        int month = now.get(Calendar.MONTH);

        // Calendar.MONTH ranges from 0 to 11, so the index stays within the twelve names.
        String monthName = this.months[month];

        ArrayList<TextArrayItem> items = new ArrayList<>();

        HoroskopeLoader loader = HoroskopeLoader.getInstance();

        FetchDTO dto = new FetchDTO();
        dto.setLocale("en");
        dto.setHoroskopetime(monthName);
        dto.setTableId(zodiacName(requestData.sign));

        final HoroskopeDTO[] result = new HoroskopeDTO[1];

        loader.fetchHoroskope(dto, new MonthCallback(this, result));

        return items;
    }

    @Override
    public ArrayList<TextArrayItem> parse(RequestData requestData, String value) throws RequestException {
        // Both null checks run outside the try, so they reach the caller with their own messages.
        if (requestData == null)
            throw new RequestException(6, "requestData is null.");

        if (requestData.type == null)
            throw new RequestException(6, "requestData.type is null.");

        try {
            ArrayList<TextArrayItem> result;

            // requestData.type selects the period. YEAR returns null and starts no fetch.
            switch (requestData.type) {
                case YEAR:
                    result = null;
                    break;
                case MONTH:
                    result = fetchMonth(requestData, value);
                    break;
                case WEEK:
                    result = fetchWeek(requestData, value);
                    break;
                case TOMORROW:
                    result = fetchTomorrow(requestData, value);
                    break;
                case TODAY:
                    result = fetchToday(requestData, value);
                    break;
                default:
                    throw new RequestException(6, "Unsupported type: " + requestData.type.name());
            }

            return result;

        } catch (Exception e) {
            // Every exception from the switch, including the unsupported-type one above, is
            // replaced by this Malformed data exception with code 6.
            throw new RequestException(6, "Malformed data [" + requestData.toString() + "]");
        }
    }

    /**
     * HoroskopeController calls this before each parse.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }
}
