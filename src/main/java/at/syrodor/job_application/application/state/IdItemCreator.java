/*
 * Rebuilds AttachmentUploadState.Started from a single serialized UUID.
 */
package at.syrodor.job_application.application.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class IdItemCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The value is null if a null UUID was written.
        return new AttachmentUploadState.Started(((UUID)parcel.readSerializable()));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentUploadState.Started[size];
    }
}
