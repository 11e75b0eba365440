/*
 * Rebuilds AttachmentRequest.LoadAttachment from a single Java-serialized UUID read from the
 * Parcel.
 */
package at.syrodor.job_application.applicationlegacy.um.jobapplicationattachment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class AttachmentUuidCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The value is null if a null UUID was written; a different type fails at the cast.
        return new AttachmentRequest.LoadAttachment(((UUID)parcel.readSerializable()));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentRequest.LoadAttachment[size];
    }
}
