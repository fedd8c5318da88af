/*
 * Time span a horoscope request covers, written into a Parcel as its constant name and restored by
 * RequestTypeCreator.
 */
package com.tordazo.goroskop.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum RequestType implements Parcelable {
    TODAY,
    TOMORROW,
    WEEK,
    MONTH,
    YEAR;

    /**
     * Exact match on the constant name; returns null rather than throwing when nothing matches.
     */
    static RequestType findByName(String name) {
        for (RequestType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only name(), which findByName later matches.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }

    public final static Creator<RequestType> CREATOR = new RequestTypeCreator();
}
