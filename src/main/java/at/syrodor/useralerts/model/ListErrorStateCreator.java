/*
 * Rebuilds a list load failure from a parcel, where its offline flag was stored as an int and any
 * nonzero value means true.
 */
package at.syrodor.useralerts.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListErrorStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UserAlertListResult.LoadFailed(parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAlertListResult.LoadFailed[size];
    }
}
