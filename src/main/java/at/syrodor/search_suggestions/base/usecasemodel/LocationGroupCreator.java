/*
 * Rebuilds a LocationSearchResult.LocationItemsResult from a parcel laid out as a string, then a
 * count, then that many grouped location entries. These must be read in exactly that order.
 */
package at.syrodor.search_suggestions.base.usecasemodel;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.network_usecases.search.GroupedLocationAutoCompleteItems;

import java.util.ArrayList;

import unnamed.StringBuilderFactory;

public final class LocationGroupCreator implements Parcelable.Creator<LocationSearchResult.LocationItemsResult> {
    @Override
    public final LocationSearchResult.LocationItemsResult createFromParcel(Parcel parcel) {
        parcel.getClass();
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        // The list is presized from the count, and a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        ArrayList<GroupedLocationAutoCompleteItems> arrayList = new ArrayList<>(readInt);
        int i = 0;
        // The loop stops only when the index equals the count. A count of 0 skips it and leaves an
        // empty list, and a count of 3 runs it for i = 0, 1 and 2.
        while (i != readInt) {
            // reads one entry into the list and returns the next index
            i = StringBuilderFactory.readItemInto(parcel, arrayList, i, 1);
        }
        return new LocationSearchResult.LocationItemsResult(readString, arrayList);
    }

    @Override
    public final LocationSearchResult.LocationItemsResult[] newArray(int i) {
        return new LocationSearchResult.LocationItemsResult[i];
    }
}
