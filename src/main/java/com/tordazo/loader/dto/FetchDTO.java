/*
 * Request body for HoroskopeService.fetchHoroskope: Retrofit's default Gson converter writes these
 * three strings to JSON by field name, so renaming a field renames its key. Setters store values
 * unchecked, and Gson's default settings leave null fields out of the JSON.
 */
package com.tordazo.loader.dto;

public class FetchDTO {

    private String horoskopetime;
    private String locale;
    private String tableId;

    public String getHoroskopetime() {
        return horoskopetime;
    }

    public String getLocale() {
        return locale;
    }

    public String getTableId() {
        return tableId;
    }

    public void setHoroskopetime(String horoskopetime) {
        this.horoskopetime = horoskopetime;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

}
