/*
 * Rebuilds JobApplicationContactState.Error from a single Java-serialized ErrorMessage.
 */
package at.syrodor.job_application.application.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorItemCreator implements Parcelable.Creator<JobApplicationContactState.Error> {
    @Override  // android.os.Parcelable$Creator
    public final JobApplicationContactState.Error createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The value comes back null if null was written; a different stored type fails at the
        // cast.
        return new JobApplicationContactState.Error(((ErrorMessage)parcel.readSerializable()));
    }

    @Override  // android.os.Parcelable$Creator
    public final JobApplicationContactState.Error[] newArray(int size) {
        return new JobApplicationContactState.Error[size];
    }
}
