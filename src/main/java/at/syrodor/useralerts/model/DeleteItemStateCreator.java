/*
 * Rebuilds a delete-received result from a parcel by reading the single DeleteAlertResponse it
 * wraps, and gives typed arrays of that result.
 */
package at.syrodor.useralerts.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DeleteAlertResponse;

public final class DeleteItemStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The result class's own loader is passed so the wrapped parcelable's class can be found.
        return new UserAlertDeleteResult.DeleteResultReceived((DeleteAlertResponse) parcel.readParcelable(UserAlertDeleteResult.DeleteResultReceived.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new UserAlertDeleteResult.DeleteResultReceived[size];
    }
}
