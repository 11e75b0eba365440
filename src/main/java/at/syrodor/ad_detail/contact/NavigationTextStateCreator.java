/*
 * Restores a VirtualPhoneResponse state from the single string read from the parcel, and allocates
 * typed VirtualPhoneResponse arrays on request.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.VirtualPhoneState.VirtualPhoneResponse;

public final class NavigationTextStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new VirtualPhoneResponse(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new VirtualPhoneResponse[i];
    }
}
