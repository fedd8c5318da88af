/*
 * Restores TextArrayItem objects from a Parcel: the text first, then the type's constant name.
 */
package com.tordazo.goroskop.enums;

import android.os.Parcel;
import android.os.Parcelable;

final class TextArrayItemCreator implements Parcelable.Creator<TextArrayItem> {
    public TextArrayItem createFromParcel(Parcel in) {
        return readTextArrayItem(in);
    }

    public TextArrayItem[] newArray(int size) {
        return newTextArrayItemArray(size);
    }

    public TextArrayItem readTextArrayItem(Parcel in) {
        String text = in.readString();
        // valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
        // a null one, unlike the other enums' findByName, which returns null.
        TextItemType type = TextItemType.valueOf(in.readString());
        return new TextArrayItem(text, type);
    }

    public TextArrayItem[] newTextArrayItemArray(int size) {
        // The new array holds only nulls; the Parcel fills it afterwards.
        return new TextArrayItem[size];
    }
}
