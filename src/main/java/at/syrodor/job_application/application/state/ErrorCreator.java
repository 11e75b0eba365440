/*
 * Rebuilds JobApplicationUploadState.Error from a single Java-serialized ErrorMessage.
 */
package at.syrodor.job_application.application.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

public final class ErrorCreator implements Parcelable.Creator<JobApplicationUploadState.Error> {
    @Override  // android.os.Parcelable$Creator
    public final JobApplicationUploadState.Error createFromParcel(Parcel parcel) {
        parcel.getClass();
        // readSerializable deserializes the stored object, and the cast throws ClassCastException
        // if the parcel held a different type.
        return new JobApplicationUploadState.Error(((ErrorMessage)parcel.readSerializable()));
    }

    @Override  // android.os.Parcelable$Creator
    public final JobApplicationUploadState.Error[] newArray(int size) {
        return new JobApplicationUploadState.Error[size];
    }
}
