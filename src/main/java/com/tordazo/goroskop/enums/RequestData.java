/*
 * Parcelable holder for one horoscope request: handler class, request period, zodiac sign, month
 * and an int code. writeToParcel writes its fields in a fixed order that
 * RequestDataCreator.readRequestData reads back in the same order.
 */
package com.tordazo.goroskop.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.tordazo.goroskop.horoscope.RequestController;

public class RequestData implements Parcelable {

    @SuppressWarnings("rawtypes")
    public Class<? extends RequestController> handlerClass = null;

    public RequestType type = null;
    public SignOfZodiac sign = null;
    public Month month = null;
    public int code = 0;

    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints, for example, "WEEK:ARIES". The type uses the default enum name, and the sign
        // uses name() because SignOfZodiac.toString returns the Russian name. A null sign prints
        // "null".
        return this.type + ":" + (this.sign == null ? null : this.sign.name());
    }

    /**
     * The order handlerClass, type, sign, month, code must match the reads in RequestDataCreator;
     * changing one side alone misaligns every later field.
     */
    public void writeToParcel(Parcel out, int i) {
        out.writeValue(handlerClass);
        out.writeParcelable(type, 0);
        out.writeParcelable(sign, 0);
        out.writeParcelable(month, 0);
        out.writeInt(code);
    }

    public final static Creator<RequestData> CREATOR = new RequestDataCreator();
}
