/*
 * Response bean for fetchHoroskope. Gson fills its private fields from the reply by matching JSON
 * keys to field names, and the getters and setters read and write them with no checks. It holds a
 * Long id, twelve topic text fields, a locale string and urlFromGetted. A key missing from the
 * reply leaves its field null, so callers must expect null from any getter.
 */
package com.tordazo.loader.dto;

public class HoroskopeDTO {

    /**
     * Static, so Gson's default exclusion keeps it out of the JSON mapping; it is only a shared
     * constant string.
     */
    public static final String tag_freeItem = "free";

    /**
     * A boxed Long, so a reply without an id leaves null rather than 0, and getHoroskopeId can
     * then return null.
     */
    private Long horoskopeId;
    private String loveHoroskope;
    private String moonHoroskope;
    private String timeHoroskope;
    private String numberHoroskope;
    private String fenshuiHoroskope;
    private String healthHoroskope;
    private String gardenHoroskope;
    /**
     * Each field name is also its JSON key, spelling included, so changing a name here stops that
     * field matching the reply and it stays null.
     */
    private String chinessHoroskope;
    private String personalHoroskope;
    private String weatherHoroskope;
    private String workHoroskope;
    private String commonHoroskope;
    /**
     * Filled only from the reply or by setLocaleString; it is a separate value from the locale
     * sent in FetchDTO, and nothing here compares the two.
     */
    private String localeString;
    private String urlFromGetted;

    public Long getHoroskopeId() {
        return horoskopeId;
    }

    public String getLoveHoroskope() {
        return loveHoroskope;
    }

    public String getMoonHoroskope() {
        return moonHoroskope;
    }

    public String getTimeHoroskope() {
        return timeHoroskope;
    }

    public String getNumberHoroskope() {
        return numberHoroskope;
    }

    public String getFenshuiHoroskope() {
        return fenshuiHoroskope;
    }

    public String getHealthHoroskope() {
        return healthHoroskope;
    }

    public String getGardenHoroskope() {
        return gardenHoroskope;
    }

    public String getChinessHoroskope() {
        return chinessHoroskope;
    }

    public String getPersonalHoroskope() {
        return personalHoroskope;
    }

    public String getWeatherHoroskope() {
        return weatherHoroskope;
    }

    public String getWorkHoroskope() {
        return workHoroskope;
    }

    public String getCommonHoroskope() {
        return commonHoroskope;
    }

    public String getLocaleString() {
        return localeString;
    }

    public String getUrlFromGetted() {
        return urlFromGetted;
    }

    public void setHoroskopeId(Long horoskopeId) {
        this.horoskopeId = horoskopeId;
    }

    public void setLoveHoroskope(String loveHoroskope) {
        this.loveHoroskope = loveHoroskope;
    }

    public void setMoonHoroskope(String moonHoroskope) {
        this.moonHoroskope = moonHoroskope;
    }

    public void setTimeHoroskope(String timeHoroskope) {
        this.timeHoroskope = timeHoroskope;
    }

    public void setNumberHoroskope(String numberHoroskope) {
        this.numberHoroskope = numberHoroskope;
    }

    public void setFenshuiHoroskope(String fenshuiHoroskope) {
        this.fenshuiHoroskope = fenshuiHoroskope;
    }

    public void setHealthHoroskope(String healthHoroskope) {
        this.healthHoroskope = healthHoroskope;
    }

    public void setGardenHoroskope(String gardenHoroskope) {
        this.gardenHoroskope = gardenHoroskope;
    }

    public void setChinessHoroskope(String chinessHoroskope) {
        this.chinessHoroskope = chinessHoroskope;
    }

    public void setPersonalHoroskope(String personalHoroskope) {
        this.personalHoroskope = personalHoroskope;
    }

    public void setWeatherHoroskope(String weatherHoroskope) {
        this.weatherHoroskope = weatherHoroskope;
    }

    public void setWorkHoroskope(String workHoroskope) {
        this.workHoroskope = workHoroskope;
    }

    public void setCommonHoroskope(String commonHoroskope) {
        this.commonHoroskope = commonHoroskope;
    }

    public void setLocaleString(String localeString) {
        this.localeString = localeString;
    }

    public void setUrlFromGetted(String urlFromGetted) {
        this.urlFromGetted = urlFromGetted;
    }

}
