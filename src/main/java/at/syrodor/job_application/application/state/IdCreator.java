/*
 * Rebuilds AttachmentUploadEvent.Started from a single serialized UUID.
 */
package at.syrodor.job_application.application.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public final class IdCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The cast to UUID fails with ClassCastException if another type was written.
        return new AttachmentUploadEvent.Started(((UUID)parcel.readSerializable()));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentUploadEvent.Started[size];
    }
}
