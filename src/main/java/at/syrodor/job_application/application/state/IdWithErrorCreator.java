/*
 * Rebuilds AttachmentUploadState.Failed from a serialized UUID followed by a serialized
 * ErrorMessage.
 */
package at.syrodor.job_application.application.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

import java.util.UUID;

public final class IdWithErrorCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The UUID is read first; this is the opposite of ErrorWithIdCreator, which reads the
        // ErrorMessage first.
        return new AttachmentUploadState.Failed(((UUID)parcel.readSerializable()), (ErrorMessage)parcel.readSerializable());
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentUploadState.Failed[size];
    }
}
