/*
 * Rebuilds a VirtualPhoneError state by reading one serializable ErrorMessage from the parcel, and
 * allocates typed VirtualPhoneError arrays for the Parcelable machinery.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.VirtualPhoneState.VirtualPhoneError;
import at.syrodor.models.common.ErrorMessage;

public final class NavigationErrorStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new VirtualPhoneError((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        return new VirtualPhoneError[i];
    }
}
