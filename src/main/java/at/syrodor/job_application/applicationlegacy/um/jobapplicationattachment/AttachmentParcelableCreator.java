/*
 * Rebuilds AttachmentRequest.AttachmentResponse by reading a nested Parcelable response, resolved
 * with the AttachmentResponse class loader.
 */
package at.syrodor.job_application.applicationlegacy.um.jobapplicationattachment;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LegacyAttachmentResponseData;

public final class AttachmentParcelableCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The value is null if null was written; any other Parcelable type makes this cast throw.
        return new AttachmentRequest.AttachmentResponse(((LegacyAttachmentResponseData)parcel.readParcelable(AttachmentRequest.AttachmentResponse.class.getClassLoader())));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentRequest.AttachmentResponse[size];
    }
}
