/*
 * Rebuilds an ApplicationState.AdvertInformation from two strings read in order. Swapping the
 * order on the writing side would swap the two values.
 */
package at.syrodor.job_application.application;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReviewFieldCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Arguments are evaluated left to right, so the first string read fills the first
        // constructor parameter.
        return new ApplicationState.AdvertInformation(parcel.readString(), parcel.readString());
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new ApplicationState.AdvertInformation[size];
    }
}
