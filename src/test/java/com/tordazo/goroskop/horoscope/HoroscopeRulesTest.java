/*
 * Tests the Russian horoscope path piece by piece. HoroscopeParser turns a page into a flat list
 * of typed TextArrayItems. UrlSlugs and AstroMeridianLoader build page addresses, and the loader
 * raises numbered RequestException codes. HoroskopeController fetches a month over the API.
 * texts() flattens a result into type:text lines, so one string check covers both the order and
 * the item types. The network tests start StubServer first and use idleUntil to wait until a
 * Recorder hears a result or an error.
 */
package com.tordazo.goroskop.horoscope;

import static com.tordazo.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tordazo.TestSupport;
import com.tordazo.goroskop.enums.Month;
import com.tordazo.goroskop.enums.RequestData;
import com.tordazo.goroskop.enums.RequestType;
import com.tordazo.goroskop.enums.SignOfZodiac;
import com.tordazo.goroskop.enums.TextArrayItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeRulesTest {

    static RequestData request(RequestType type, SignOfZodiac sign, Month month) {
        RequestData data = new RequestData();
        data.type = type;
        data.sign = sign;
        data.month = month;
        // code carries the year, which is why the month and year URLs built below contain 2016.
        data.code = 2016;
        return data;
    }

    static String texts(List<TextArrayItem> items) {
        StringBuilder all = new StringBuilder();
        for (TextArrayItem item : items) {
            all.append(item.type).append(':').append(item.text).append('\n');
        }
        return all.toString();
    }

    /**
     * The four paragraphs after the bold heading map, in order, to Личная жизнь, Работа, Здоровье
     * and Любовь, and the bold Любовь itself is not taken as a title. &amp; must come out as &,
     * and the trailing CRLF and br add nothing.
     */
    static final String DAY_BODY = "<img src=\"x.jpg\" class=\"indexpage\" /><p><b>Любовь</b></p> <p>Один &amp; два</p> "
            + "<p>Два</p> <p>Три</p> <p>Четыре</p>\r\n<br />\n";

    @Test
    public void parserReadsEachPeriodWithEachDatePrefix() throws Exception {
        HoroscopeParser parser = new HoroscopeParser();
        // All four date prefixes are treated alike: the prefix is dropped and the date after the
        // colon becomes the DATE item.
        for (String prefix : new String[] {"Астрологический онлайн - прогноз на сегодня: ",
                "Астрологический прогноз на сегодня: ", "Астрологический прогноз на: ", "Астрологический прогноз: "}) {
            String today = texts(parser.parse(request(RequestType.TODAY, SignOfZodiac.ARIES, null),
                    "<p>" + prefix + "16.12.2026</p>\n" + DAY_BODY));
            assertTrue(today, today.startsWith("SEPARATOR:\nMAIN_TITLE:Овен\nSEPARATOR:\nDATE:Гороскоп на 16.12.2026\n"
                    + "TITLE:Личная жизнь\nTEXT:Один & два\nTITLE:Работа\nTEXT:Два\nTITLE:Здоровье\nTEXT:Три\n"
                    + "TITLE:Любовь\nTEXT:Четыре\nSEPARATOR:\n"));
            // Only a tomorrow page ends with a LINK item naming the source site; today pages carry
            // none.
            assertTrue(today, !today.contains("LINK"));
        }
        String tomorrow = texts(parser.parse(request(RequestType.TOMORROW, SignOfZodiac.LION, null),
                "<p>Астрологический прогноз на завтра: 17.12.2026</p>\n" + DAY_BODY));
        assertTrue(tomorrow, tomorrow.contains("DATE:Гороскоп на 17.12.2026\n"));
        assertTrue(tomorrow, tomorrow.endsWith("TEXT:Четыре\nSEPARATOR:\nLINK:www.astromeridian.ru\nSEPARATOR:\n"));

        // A week page has no sections: the text after the image becomes one TEXT item, with its
        // newline turned into a space.
        String week = texts(parser.parse(request(RequestType.WEEK, SignOfZodiac.LION, null),
                "<p><img src=\"x.jpg\" class=\"indexpage\" border=\"0\" />Неделя\nудачна.</p>"));
        assertTrue(week, week.contains("DATE:Гороскоп на неделю\nSEPARATOR:\nTEXT:Неделя удачна.\n"));
        // Each inline tag goes on its own; the text between two tags stays.
        String linked = texts(parser.parse(request(RequestType.WEEK, SignOfZodiac.LION, null),
                "<p><img src=\"x.jpg\" class=\"indexpage\" border=\"0\" />Неделя <a href=\"/x\">удачна</a> и <i>тиха</i>.</p>"));
        assertTrue(linked, linked.contains("TEXT:Неделя удачна и тиха.\n"));

        // For a month, DATE names the month from RequestData (Июль for JULY), and the bold Общий
        // label is dropped from the text.
        String month = texts(parser.parse(request(RequestType.MONTH, SignOfZodiac.LION, Month.JULY),
                "<img src=\"http://www.astromeridian.ru/assets/images/horoskop/27_11/1_1.jpg\" class=\"indexpage\">"
                        + "<p><b class=\"gr\">Общий</b>Июль спокоен.</p>"));
        assertTrue(month, month.contains("DATE:Гороскоп на Июль\nSEPARATOR:\nTEXT:Июль спокоен.\n"));
        // The text starts after the image tag, whatever the length of its path.
        String shortPath = texts(parser.parse(request(RequestType.MONTH, SignOfZodiac.LION, Month.JULY),
                "<img src=\"http://www.astromeridian.ru/assets/images/horoskop/7.jpg\" class=\"indexpage\"><p>Июль спокоен.</p>"));
        assertTrue(shortPath, shortPath.contains("SEPARATOR:\nTEXT:Июль спокоен.\n"));

        // A YEAR request gets null from the parser: no item list and no exception.
        assertNull(parser.parse(request(RequestType.YEAR, SignOfZodiac.LION, null), "<p>год</p>"));
    }

    @Test
    public void parserReportsMalformedPagesAsCode6() {
        HoroscopeParser parser = new HoroscopeParser();
        // Three ways a page can fail: no date prefix, a prefix with no image marker after it, and
        // an empty page. Each must raise code 6 rather than return a partial list.
        String[] pages = {"<p>no prefix</p>", "<p>Астрологический прогноз: 16.12.2026</p> no image", ""};
        for (String page : pages) {
            try {
                parser.parse(request(RequestType.TODAY, SignOfZodiac.ARIES, null), page);
                fail(page);
            } catch (RequestException e) {
                assertEquals(6, e.code);
            }
        }
    }

    @Test
    public void urlSlugs() {
        // Month slugs depend on the request type: MONTH requests use the na_ form (na_ijul,
        // na_maj), while other types use the plain name, mai for May. Gemini gets the numbered
        // 204_bliznecov only for a MONTH request in July; June, or a TODAY request, gives
        // bliznecy.
        assertEquals("na_ijul", UrlSlugs.getMonthSlug(request(RequestType.MONTH, SignOfZodiac.ARIES, Month.JULY)));
        assertEquals("na_maj", UrlSlugs.getMonthSlug(request(RequestType.MONTH, SignOfZodiac.ARIES, Month.MAY)));
        assertEquals("mai", UrlSlugs.getMonthSlug(request(RequestType.TODAY, SignOfZodiac.ARIES, Month.MAY)));
        assertEquals("204_bliznecov", UrlSlugs.getSignSlug(request(RequestType.MONTH, SignOfZodiac.GEMINI, Month.JULY)));
        assertEquals("bliznecy", UrlSlugs.getSignSlug(request(RequestType.MONTH, SignOfZodiac.GEMINI, Month.JUNE)));
        assertEquals("bliznecy", UrlSlugs.getSignSlug(request(RequestType.TODAY, SignOfZodiac.GEMINI, Month.JULY)));
    }

    @Test
    public void astroMeridianUrlsAndRequestCodes() throws Exception {
        AstroMeridianLoader loader = new AstroMeridianLoader();
        // Each period has its own builder: today, tomorrow and week use a fixed .php page per
        // sign, while month and year pages sit under goroskop/ with the year from request().
        assertEquals("http://www.astromeridian.ru/horoscope_na_segodnja_lev.php",
                loader.buildTodayUrl(request(RequestType.TODAY, SignOfZodiac.LION, null)));
        assertEquals("http://www.astromeridian.ru/horoscope_na_zavtra_ryby.php",
                loader.buildTomorrowUrl(request(RequestType.TOMORROW, SignOfZodiac.PISCES, null)));
        assertEquals("http://www.astromeridian.ru/horoscope_na_nedelju_oven.php",
                loader.buildWeekUrl(request(RequestType.WEEK, SignOfZodiac.ARIES, null)));
        assertEquals("http://www.astromeridian.ru/goroskop/goroskop_na_ijul_2016_goda_lev.html",
                loader.buildMonthUrl(request(RequestType.MONTH, SignOfZodiac.LION, Month.JULY)));
        assertEquals("http://www.astromeridian.ru/goroskop/goroskop_2016_rak.html",
                loader.buildYearUrl(request(RequestType.YEAR, SignOfZodiac.CANCER, null)));
        // setRequestData rejects a request with no type with code 2, and a null request with code
        // 3.
        try {
            loader.setRequestData(request(null, SignOfZodiac.LION, null));
            fail();
        } catch (RequestException e) {
            assertEquals(2, e.code);
        }
        try {
            loader.setRequestData(null);
            fail();
        } catch (RequestException e) {
            assertEquals(3, e.code);
        }
    }

    /** Records what a presenter hands on. */
    static class Recorder implements ResultCallback {
        /**
         * Whichever field the callback fills tells a polling test that the load is over; both stay
         * null until then.
         */
        ArrayList<TextArrayItem> result;
        RequestException error;

        public void onSuccess(ArrayList<TextArrayItem> result) {
            this.result = result;
        }

        public void onError(RequestException e) {
            error = e;
        }
    }

    @Test
    public void textLoaderErrorCodes() throws Exception {
        TestSupport.server();
        AstroMeridianLoader loader = new AstroMeridianLoader();
        Recorder recorder = new Recorder();
        loader.setCallback(recorder);
        // Assigned to the field directly rather than through setRequestData, so that startLoad
        // below runs with URLs the test picks.
        loader.requestData = request(RequestType.YEAR, SignOfZodiac.LION, null);
        // A page that isn't there.
        loader.startLoad("http://www.astromeridian.ru/goroskop/goroskop_2016_lev.html");
        assertTrue(idleUntil(() -> recorder.error != null));
        assertEquals(4, recorder.error.code);
        recorder.error = null;
        // error is cleared first so that the wait sees the new failure; an address that is not a
        // URL gives code 5, where a missing page gave 4.
        loader.startLoad("no url");
        assertTrue(idleUntil(() -> recorder.error != null));
        assertEquals(5, recorder.error.code);
    }

    @Test
    public void apiMonthRequestNamesTheCurrentMonth() throws Exception {
        TestSupport.server();
        HoroskopeController controller = new HoroskopeController();
        Recorder recorder = new Recorder();
        controller.setCallback(recorder);
        // Asking for JANUARY still yields the current month's text, which shows that the
        // controller asks the API for the current month rather than the one in RequestData.
        controller.setRequestData(request(RequestType.MONTH, SignOfZodiac.VIRGO, Month.JANUARY));
        // The stand-in server only has the current month's horoscope.
        assertTrue(idleUntil(() -> recorder.result != null || recorder.error != null));
        assertTrue(texts(recorder.result), texts(recorder.result).contains("TEXT:This month favours careful order for Virgo"));
    }
}
