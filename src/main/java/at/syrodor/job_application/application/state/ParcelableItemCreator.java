/*
 * Rebuilds AttachmentUploadEvent.Uploaded by reading a nested Parcelable attachment response with
 * the event class's loader.
 */
package at.syrodor.job_application.application.state;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AttachmentResponseData;

public final class ParcelableItemCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The value is null when null was written; a mismatched type throws at the cast.
        return new AttachmentUploadEvent.Uploaded(((AttachmentResponseData)parcel.readParcelable(AttachmentUploadEvent.Uploaded.class.getClassLoader())));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentUploadEvent.Uploaded[size];
    }
}
