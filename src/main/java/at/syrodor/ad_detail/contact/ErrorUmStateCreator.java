/*
 * Rebuilds an AdDetailLoadError load result by reading one serializable ErrorMessage from the
 * parcel, and allocates typed AdDetailLoadError arrays for the Parcelable machinery.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.AdDetailLoadResult.AdDetailLoadError;
import at.syrodor.models.common.ErrorMessage;

public final class ErrorUmStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AdDetailLoadError((ErrorMessage) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdDetailLoadError[i];
    }
}
