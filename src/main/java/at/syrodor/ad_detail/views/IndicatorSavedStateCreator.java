/*
 * Restores IndicatorSavedState through its Parcel constructor and allocates typed arrays;
 * IndicatorSavedState exposes an instance of it as its CREATOR.
 */
package at.syrodor.ad_detail.views;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndicatorSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new WhInfiniteViewPagerIndicator.IndicatorSavedState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new WhInfiniteViewPagerIndicator.IndicatorSavedState[i];
    }
}
