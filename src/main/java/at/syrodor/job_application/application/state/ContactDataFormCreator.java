/*
 * Typed Parcel creator that rebuilds JobApplicationContactState.Loaded by reading a nested
 * Parcelable contact form DTO.
 */
package at.syrodor.job_application.application.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.jobs.application.JobApplicationContactDataFormDto;

public final class ContactDataFormCreator implements Parcelable.Creator<JobApplicationContactState.Loaded> {
    @Override  // android.os.Parcelable$Creator
    public final JobApplicationContactState.Loaded createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Loaded's class loader is used to resolve the nested Parcelable's class. A null written
        // value comes back null, and a different Parcelable type makes the cast throw
        // ClassCastException.
        return new JobApplicationContactState.Loaded(((JobApplicationContactDataFormDto)parcel.readParcelable(JobApplicationContactState.Loaded.class.getClassLoader())));
    }

    @Override  // android.os.Parcelable$Creator
    public final JobApplicationContactState.Loaded[] newArray(int size) {
        return new JobApplicationContactState.Loaded[size];
    }
}
