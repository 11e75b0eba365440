/*
 * Rebuilds an ApplicationState.ErrorState from two strings followed by a flag stored as an int.
 */
package at.syrodor.job_application.application;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReviewFieldWithFlagCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Any nonzero int reads as true; both strings may be null.
        return new ApplicationState.ErrorState(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new ApplicationState.ErrorState[size];
    }
}
