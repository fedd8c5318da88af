/*
 * Restores a RequestData from a Parcel by reading its fields in the same order
 * RequestData.writeToParcel wrote them.
 */
package com.tordazo.goroskop.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.tordazo.goroskop.horoscope.RequestController;

final class RequestDataCreator implements Parcelable.Creator<RequestData> {

    public RequestData createFromParcel(Parcel in) {
        return readRequestData(in);
    }

    public RequestData[] newArray(int size) {
        return newRequestDataArray(size);
    }

    @SuppressWarnings("unchecked")
    public RequestData readRequestData(Parcel in) {
        // Starts from the default object, so any field that reads back as null keeps null and
        // stays unset.
        RequestData result = new RequestData();
        // readValue returns Object, so the cast to a RequestController subclass is not checked
        // here.
        result.handlerClass = (Class<? extends RequestController>) in.readValue(Class.class.getClassLoader());
        // Each enum is read with its own class loader so the Parcel can find that type's CREATOR.
        // A constant name with no match comes back as null.
        result.type = in.readParcelable(RequestType.class.getClassLoader());
        result.sign = in.readParcelable(SignOfZodiac.class.getClassLoader());
        result.month = in.readParcelable(Month.class.getClassLoader());
        // Read last because the code is written last.
        result.code = in.readInt();
        return result;
    }

    public RequestData[] newRequestDataArray(int size) {
        throw new UnsupportedOperationException();
    }
}
