/*
 * Rebuilds a Month from a Parcel by reading the constant name that Month.writeToParcel wrote and
 * looking it up.
 */
package com.tordazo.goroskop.enums;

import android.os.Parcel;
import android.os.Parcelable;

final class MonthCreator implements Parcelable.Creator<Month> {

    public Month createFromParcel(Parcel in) {
        return readMonth(in);
    }

    public Month[] newArray(int size) {
        return newMonthArray(size);
    }

    /**
     * Returns null if the string read names no constant, because findByName returns null for it.
     */
    public Month readMonth(Parcel in) {
        return Month.findByName(in.readString());
    }

    public Month[] newMonthArray(int size) {
        throw new UnsupportedOperationException();
    }
}
