/*
 * Rebuilds NestedNavigationValue objects from a Parcel by reading a nested navigator entity and
 * then a navigation strategy, in that fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.navigators.entities.NestedNavigatorEntity;
import at.syrodor.screenmodels.filter.NestedNavigatorNavigationStrategy;

public final class NestedNavigatorCreator implements Parcelable.Creator<FilterNavigationValue.NestedNavigationValue> {
    @Override
    public final FilterNavigationValue.NestedNavigationValue createFromParcel(final Parcel parcel) {
        final Parcelable parcelable = parcel.readParcelable(FilterNavigationValue.NestedNavigationValue.class.getClassLoader());
        // The strategy is read through its own CREATOR with no class name in the stream, so the
        // writer must put it inline right after the entity; a parcelable that is not a
        // NestedNavigatorEntity fails the cast here.
        return new FilterNavigationValue.NestedNavigationValue((NestedNavigatorEntity)parcelable, NestedNavigatorNavigationStrategy.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final FilterNavigationValue.NestedNavigationValue[] newArray(final int n) {
        return new FilterNavigationValue.NestedNavigationValue[n];
    }
}
