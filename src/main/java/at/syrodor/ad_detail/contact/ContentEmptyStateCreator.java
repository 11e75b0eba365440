/*
 * Builds a fresh PhoneHidden state from a parcel, reading and discarding one int first so the
 * parcel position moves past it.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.PhoneState.PhoneHidden;

public final class ContentEmptyStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return new PhoneHidden();
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhoneHidden[i];
    }
}
