/*
 * Restores a PhoneNumber state from the single string read from the parcel, and supplies typed
 * PhoneNumber arrays on request.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.PhoneState.PhoneNumber;

public final class ContentSecondStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PhoneNumber(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhoneNumber[i];
    }
}
