/*
 * Restores an EnterName action from two strings read one after the other, and supplies typed
 * EnterName arrays for the Parcelable machinery.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.ContactAction.EnterName;

public final class ActionPairTextStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new EnterName(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new EnterName[i];
    }
}
