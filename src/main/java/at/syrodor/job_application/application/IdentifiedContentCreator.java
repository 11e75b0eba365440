/*
 * Rebuilds an AttachmentState.Uploaded from a Parcel, reading in this order: a presence int with
 * an optional AttachmentFileInfo, a serialized UUID, and a boolean stored as an int.
 */
package at.syrodor.job_application.application;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

import unnamed.AttachmentFileInfo;

public final class IdentifiedContentCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Java evaluates arguments left to right, which fixes the read order. A zero marker gives
        // null file info and skips reading it.
        return new AttachmentState.Uploaded(parcel.readInt() == 0 ? null : AttachmentFileInfo.CREATOR.createFromParcel(parcel), ((UUID)parcel.readSerializable()), parcel.readInt() != 0);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentState.Uploaded[size];
    }
}
