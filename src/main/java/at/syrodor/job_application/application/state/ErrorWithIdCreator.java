/*
 * Rebuilds AttachmentUploadEvent.Failed from two serialized values: the ErrorMessage first, then
 * the UUID.
 */
package at.syrodor.job_application.application.state;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.common.ErrorMessage;

import java.util.UUID;

public final class ErrorWithIdCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // IdWithErrorCreator reads the same two types in the opposite order, so each writer must
        // match its own creator.
        return new AttachmentUploadEvent.Failed((ErrorMessage)parcel.readSerializable(), ((UUID)parcel.readSerializable()));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentUploadEvent.Failed[size];
    }
}
