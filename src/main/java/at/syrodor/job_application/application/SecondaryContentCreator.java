/*
 * Rebuilds an AttachmentState.Selected from an embedded AttachmentFileInfo.
 */
package at.syrodor.job_application.application;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AttachmentFileInfo;

public final class SecondaryContentCreator implements Parcelable.Creator {
    @Override  // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // There is no presence marker here, unlike the other attachment states, so the file info
        // must always be written.
        return new AttachmentState.Selected(AttachmentFileInfo.CREATOR.createFromParcel(parcel));
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
        return new AttachmentState.Selected[size];
    }
}
