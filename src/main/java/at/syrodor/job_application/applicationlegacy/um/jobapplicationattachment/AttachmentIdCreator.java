/*
 * Rebuilds AttachmentRequest.RemoveAttachment from a single Java-serialized UUID read from the
 * Parcel.
 */
package at.syrodor.job_application.applicationlegacy.um.jobapplicationattachment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class AttachmentIdCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The cast throws ClassCastException if the stored value is not a UUID.
        return new AttachmentRequest.RemoveAttachment(((UUID)parcel.readSerializable()));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentRequest.RemoveAttachment[size];
    }
}
