/*
 * Defines the twelve zodiac signs. Each sign has a hardcoded Russian display name and a string
 * resource id for localized labels. A sign goes into a Parcel as its constant name and comes back
 * through SignOfZodiacCreator. findByName is public, so other packages can also turn a stored name
 * back into a sign.
 */
package com.tordazo.goroskop.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.horoscope.paid.R;

public enum SignOfZodiac implements Parcelable {
    ARIES("Овен", R.string.str_aries),
    TAURUS("Телец", R.string.str_taurus),
    GEMINI("Близнецы", R.string.str_gemini),
    CANCER("Рак", R.string.str_cancer),
    LION("Лев", R.string.str_lion),
    VIRGO("Дева", R.string.str_virgo),
    LIBRA("Весы", R.string.str_libra),
    SCORPIO("Скорпион", R.string.str_scorpio),
    SAGITTARIUS("Стрелец", R.string.str_sagittarius),
    CAPRICORN("Козерог", R.string.str_capricorn),
    AQUARIUS("Водолей", R.string.str_aquarius),
    PISCES("Рыбы", R.string.str_pisces);

    /**
     * Fixed Russian text returned by toString, whatever the device language.
     */
    private String displayName;
    /**
     * Resource id to resolve for a label in the current locale.
     */
    private int nameResId;

    SignOfZodiac(String displayName, int nameResId) {
        this.displayName = displayName;
        this.nameResId = nameResId;
    }

    /**
     * Exact match on the constant name, such as "LION" rather than "LEO" or "Лев". Returns null
     * when no sign matches.
     */
    public static SignOfZodiac findByName(String name) {
        for (SignOfZodiac sign : values()) {
            if (sign.name().equals(name)) {
                return sign;
            }
        }
        return null;
    }

    public int getNameResId() {
        return nameResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the Russian name, not the constant name. Code that needs the stable key must call
     * name().
     */
    @Override
    public String toString() {
        return displayName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }

    public final static Creator<SignOfZodiac> CREATOR = new SignOfZodiacCreator();
}
