/*
 * Restores a RequestIntegration action by reading an int and then a string, so the parcel must
 * hold them in exactly that order.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.ContactAction.RequestIntegration;

public final class ActionIndexedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new RequestIntegration(parcel.readInt(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new RequestIntegration[i];
    }
}
