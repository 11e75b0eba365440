/*
 * Rebuilds a delete-failed result from a parcel, where its one boolean was written as an int: any
 * nonzero value reads as true, zero as false.
 */
package at.syrodor.useralerts.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeleteResultStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UserAlertDeleteResult.DeleteFailed(parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAlertDeleteResult.DeleteFailed[size];
    }
}
