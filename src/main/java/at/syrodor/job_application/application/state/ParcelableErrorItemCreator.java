/*
 * Typed Parcel creator that rebuilds JobApplicationUploadState.Uploaded by reading a nested
 * Parcelable upload result.
 */
package at.syrodor.job_application.application.state;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JobApplicationUploadResult;

public final class ParcelableErrorItemCreator implements Parcelable.Creator<JobApplicationUploadState.Uploaded> {
    @Override  // android.os.Parcelable$Creator
    public final JobApplicationUploadState.Uploaded createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The class loader of Uploaded resolves the nested type. A null written value comes back
        // null, and a mismatched type makes the cast throw ClassCastException.
        return new JobApplicationUploadState.Uploaded(((JobApplicationUploadResult)parcel.readParcelable(JobApplicationUploadState.Uploaded.class.getClassLoader())));
    }

    @Override  // android.os.Parcelable$Creator
    public final JobApplicationUploadState.Uploaded[] newArray(int size) {
        return new JobApplicationUploadState.Uploaded[size];
    }
}
