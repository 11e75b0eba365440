/*
 * Rebuilds an AdDetailLoaded result around the AdDetailWidgetsWrapper read from the parcel, using
 * AdDetailLoaded's class loader to resolve the stored Parcelable class.
 */
package at.syrodor.ad_detail.contact;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.ad_detail.contact.AdDetailLoadResult.AdDetailLoaded;
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;

public final class WidgetsUmStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AdDetailLoaded((AdDetailWidgetsWrapper) parcel.readParcelable(AdDetailLoaded.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdDetailLoaded[i];
    }
}
