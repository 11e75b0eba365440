/*
 * Restores an OriginalPhone state from the single string read from the parcel, and supplies typed
 * OriginalPhone arrays on request.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.PhoneState.OriginalPhone;

public final class ContentTextStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new OriginalPhone(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new OriginalPhone[i];
    }
}
