/*
 * Rebuilds a RequestType from a Parcel by reading the constant name written by
 * RequestType.writeToParcel.
 */
package com.tordazo.goroskop.enums;

import android.os.Parcel;
import android.os.Parcelable;

final class RequestTypeCreator implements Parcelable.Creator<RequestType> {

    public RequestType createFromParcel(Parcel in) {
        return readRequestType(in);
    }

    public RequestType[] newArray(int size) {
        return newRequestTypeArray(size);
    }

    /**
     * Returns null when the string read matches no constant, since findByName returns null.
     */
    public RequestType readRequestType(Parcel in) {
        return RequestType.findByName(in.readString());
    }

    public RequestType[] newRequestTypeArray(int size) {
        throw new UnsupportedOperationException();
    }
}
