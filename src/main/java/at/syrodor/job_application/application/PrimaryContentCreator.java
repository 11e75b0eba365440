/*
 * Rebuilds an AttachmentState.MissingCvAndMessageError from a Parcel that holds only optional
 * AttachmentFileInfo, preceded by a presence int.
 */
package at.syrodor.job_application.application;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AttachmentFileInfo;

public final class PrimaryContentCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // A zero marker yields null file info without reading further.
        return new AttachmentState.MissingCvAndMessageError(parcel.readInt() == 0 ? null : AttachmentFileInfo.CREATOR.createFromParcel(parcel));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentState.MissingCvAndMessageError[size];
    }
}
