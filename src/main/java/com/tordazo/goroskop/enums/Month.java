/*
 * Defines the twelve calendar months with Russian display names for the UI. Each month travels
 * through a Parcel as its constant name, and MonthCreator turns that name back into the same
 * constant.
 */
package com.tordazo.goroskop.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum Month implements Parcelable {
    JANUARY("Январь"),
    FEBRUARY("Февраль"),
    MARCH("Март"),
    APRIL("Апрель"),
    MAY("Май"),
    JUNE("Июнь"),
    JULY("Июль"),
    AUGUST("Август"),
    SEPTEMBER("Сентябрь"),
    OCTOBER("Октябрь"),
    NOVEMBER("Ноябрь"),
    DECEMBER("Декабрь");

    /**
     * Used only by toString, so string concatenation and adapters show this text, not the constant
     * name.
     */
    private String displayName = null;

    Month(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Linear scan over values() by exact constant name; returns null for an unknown or null name
     * instead of throwing as valueOf would.
     */
    static Month findByName(String name) {
        for (Month month : values()) {
            if (month.name().equals(name)) {
                return month;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return displayName;
    }

    /**
     * Only the constant name is written, so the receiving side depends on findByName to rebuild
     * the constant.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }

    public final static Creator<Month> CREATOR = new MonthCreator();
}
