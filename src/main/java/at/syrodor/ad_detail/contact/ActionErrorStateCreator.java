/*
 * Rebuilds a ShowError contact action from a parcel by reading one serializable ErrorMessage, and
 * allocates typed ShowError arrays for Android's Parcelable machinery.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.ContactAction.ShowError;
import at.syrodor.models.common.ErrorMessage;

public final class ActionErrorStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ShowError((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        return new ShowError[i];
    }
}
