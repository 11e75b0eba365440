/*
 * Rebuilds a JobApplicationSuccessState.Success from a parcel by reading its one
 * JobApplicationSuccessDto, and creates typed Success arrays of a requested size for the
 * Parcelable framework.
 */
package at.syrodor.job_application.applicationsuccess.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.jobs.application.JobApplicationSuccessDto;

public final class ApplicationSuccessCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // getClass() works as a null check: a null parcel throws NullPointerException before
        // anything is read.
        parcel.getClass();
        return new JobApplicationSuccessState.Success((JobApplicationSuccessDto) parcel.readParcelable(JobApplicationSuccessState.Success.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new JobApplicationSuccessState.Success[i];
    }
}
