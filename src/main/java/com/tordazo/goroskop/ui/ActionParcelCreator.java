/*
 * Rebuilds AdActivity.Action values from a Parcel by reading the constant's name as a string and
 * looking it up with valueOf, and makes typed arrays; the Parcelable.Creator overrides hand off to
 * these typed helpers.
 */
package com.tordazo.goroskop.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class ActionParcelCreator implements Parcelable.Creator {

    public AdActivity.Action readAction(final Parcel parcel) {

        // Enum.valueOf throws IllegalArgumentException when the string matches no constant.
        return AdActivity.Action.valueOf(parcel.readString());
    }

    public AdActivity.Action[] createArray(final int size) {

        return new AdActivity.Action[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {

        return readAction(parcel);
    }

    @Override
    public Object[] newArray(int i) {

        return createArray(i);
    }
}
