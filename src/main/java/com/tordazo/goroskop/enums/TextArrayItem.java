package com.tordazo.goroskop.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.tordazo.goroskop.ui.AdActivity;

/**
 * One row of a loaded horoscope: its text and how it is shown. A LINK row holds its address in
 * the text; a row with a link opens that screen when tapped.
 */
public class TextArrayItem implements Parcelable {

    public String text;
    public TextItemType type;
    public AdActivity.Action link = null;

    public TextArrayItem(String text, TextItemType type) {
        this.text = text;
        this.type = type;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(text);
        out.writeString(type.name());
    }

    public final static Creator<TextArrayItem> CREATOR = new TextArrayItemCreator();
}
