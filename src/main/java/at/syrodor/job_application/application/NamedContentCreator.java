/*
 * Rebuilds an AttachmentState.UploadError from a Parcel in this order: a presence int with
 * optional file info, a string, and a flag stored as an int.
 */
package at.syrodor.job_application.application;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AttachmentFileInfo;

public final class NamedContentCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // A zero marker gives null file info; the message string may also come back null.
        return new AttachmentState.UploadError(parcel.readInt() == 0 ? null : AttachmentFileInfo.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentState.UploadError[size];
    }
}
