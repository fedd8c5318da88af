/*
 * Rebuilds a SignOfZodiac from a Parcel by reading the constant name written by
 * SignOfZodiac.writeToParcel.
 */
package com.tordazo.goroskop.enums;

import android.os.Parcel;
import android.os.Parcelable;

final class SignOfZodiacCreator implements Parcelable.Creator<SignOfZodiac> {

    public SignOfZodiac createFromParcel(Parcel in) {
        return readSignOfZodiac(in);
    }

    public SignOfZodiac[] newArray(int size) {
        return newSignOfZodiacArray(size);
    }

    /**
     * Returns null when the string read matches no sign, because findByName returns null.
     */
    public SignOfZodiac readSignOfZodiac(Parcel in) {
        return SignOfZodiac.findByName(in.readString());
    }

    public SignOfZodiac[] newSignOfZodiacArray(int size) {
        throw new UnsupportedOperationException();
    }
}
