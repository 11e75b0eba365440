/*
 * Parcelable creator that rebuilds a ChildrenNavigationValue from a parcel holding an int count
 * followed by that many serializable navigator values. newArray allocates the typed array that
 * Android's parcel machinery asks for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren;

import java.util.ArrayList;

public final class ChildrenNavigationValueCreator implements Parcelable.Creator<FilterNavigationValue.ChildrenNavigationValue> {
    @Override
    public final FilterNavigationValue.ChildrenNavigationValue createFromParcel(Parcel parcel) {
        // The list is presized to this count; a negative count makes the ArrayList constructor
        // throw.
        int size = parcel.readInt();
        ArrayList<TextNavigatorValueWithChildren> list = new ArrayList<>(size);
        // each element was written as a Serializable, so it is read back as one
        for (int index = 0; index != size; index++) {
            list.add((TextNavigatorValueWithChildren) parcel.readSerializable());
        }
        return new FilterNavigationValue.ChildrenNavigationValue(list);
    }

    @Override
    public final FilterNavigationValue.ChildrenNavigationValue[] newArray(int size) {
        return new FilterNavigationValue.ChildrenNavigationValue[size];
    }
}
