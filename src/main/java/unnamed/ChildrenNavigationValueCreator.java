package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.navigators.TextNavigatorValueWithChildren;

import java.util.ArrayList;

public final class ChildrenNavigationValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // the element count is read first, so the writer must put the size before the elements in
        // the same order
        int size = parcel.readInt();
        ArrayList<TextNavigatorValueWithChildren> list = new ArrayList<>(size);
        // each call reads one element into the list and returns the next index
        for(int index = 0; index != size; index = SharedHelpers.readParcelableInto(parcel, list, index, 1)) {
        }
        return new ChildrenNavigation.ChildrenNavigationValue(list);
    }

    /**
     * creates the typed array Parcelable needs for arrays of this value
     */
    @Override
    public final Object[] newArray(int size) {
        return new ChildrenNavigation.ChildrenNavigationValue[size];
    }
}
