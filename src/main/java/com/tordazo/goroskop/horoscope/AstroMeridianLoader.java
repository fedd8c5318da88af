/*
 * Turns a horoscope request into a page address on one fixed site and starts loading it, with a
 * HoroscopeParser passed to the base class. Each request type has its own builder; all of them
 * take the sign part from UrlSlugs and throw a RequestException with code 1 when a slug is
 * missing. Types outside the five handled ones fail with code 2 before any load starts.
 */
package com.tordazo.goroskop.horoscope;

import com.tordazo.goroskop.enums.RequestData;

public class AstroMeridianLoader extends AbstractRequestPresenter {
    public AstroMeridianLoader() {
        super(new HoroscopeParser());
    }

    @Override
    public void setRequestData(RequestData data) throws RequestException {
        super.setRequestData(data);

        String url = null;

        // Switches on the inherited requestData field; any type not listed here leaves url null.
        switch (requestData.type) {
            case TODAY:
                url = buildTodayUrl(requestData);
                break;
            case TOMORROW:
                url = buildTomorrowUrl(requestData);
                break;
            case WEEK:
                url = buildWeekUrl(requestData);
                break;
            case MONTH:
                url = buildMonthUrl(requestData);
                break;
            case YEAR:
                url = buildYearUrl(requestData);
                break;
        }

        if (url == null) {
            throw new RequestException(2, "Unsupported: " + data.type.name());
        }
        // Reached only with a non-null url, so a rejected request never starts a load.
        startLoad(url);

    }

    String buildTodayUrl(RequestData requestData) throws RequestException {
        String signSlug = UrlSlugs.getSignSlug(requestData);
        if (signSlug == null) {
            throw new RequestException(1, "Sign is unknown.");
        }
        return "http://www.astromeridian.ru" + String.format("/horoscope_na_segodnja_%s.php", signSlug);
    }

    String buildTomorrowUrl(RequestData requestData) throws RequestException {
        String signSlug = UrlSlugs.getSignSlug(requestData);
        if (signSlug == null) {
            throw new RequestException(1, "Sign is unknown.");
        }
        return "http://www.astromeridian.ru" + String.format("/horoscope_na_zavtra_%s.php", signSlug);
    }

    String buildWeekUrl(RequestData requestData) throws RequestException {
        String signSlug = UrlSlugs.getSignSlug(requestData);
        if (signSlug == null) {
            throw new RequestException(1, "Sign is unknown.");
        }
        return "http://www.astromeridian.ru" + String.format("/horoscope_na_nedelju_%s.php", signSlug);
    }

    /**
     * For MONTH requests getMonthSlug returns the prefixed form, e.g. March with Cancer and a code
     * of 12 gives /goroskop/goroskop_na_mart_12_goda_rak.html.
     */
    String buildMonthUrl(RequestData requestData) throws RequestException {
        String signSlug = UrlSlugs.getSignSlug(requestData);
        String monthSlug = UrlSlugs.getMonthSlug(requestData);
        // The sign is checked before the month, so a request missing both reports the sign.
        if (signSlug == null)
            throw new RequestException(1, "Sign is unknown.");
        else if (monthSlug == null)
            throw new RequestException(1, "Month is unknown.");
        return "http://www.astromeridian.ru" + String.format("/goroskop/goroskop_%s_%d_goda_%s.html", monthSlug, requestData.code, signSlug);
    }

    /**
     * The code goes before the sign slug, e.g. a code of 12 with Libra gives
     * /goroskop/goroskop_12_vesy.html.
     */
    String buildYearUrl(RequestData requestData) throws RequestException {
        String signSlug = UrlSlugs.getSignSlug(requestData);
        if (signSlug == null)
            throw new RequestException(1, "Sign is unknown.");
        return "http://www.astromeridian.ru" + String.format("/goroskop/goroskop_%d_%s.html", requestData.code, signSlug);
    }

}
