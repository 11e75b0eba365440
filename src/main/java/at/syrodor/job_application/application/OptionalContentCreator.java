/*
 * Rebuilds an AttachmentState.Uploading from a Parcel that holds only optional file info, marked
 * by a leading presence int.
 */
package at.syrodor.job_application.application;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AttachmentFileInfo;

public final class OptionalContentCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // When the marker is zero, nothing more is read and the file info is null.
        return new AttachmentState.Uploading(parcel.readInt() == 0 ? null : AttachmentFileInfo.CREATOR.createFromParcel(parcel));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentState.Uploading[size];
    }
}
