/*
 * Rebuilds a SearchSuggestionsResult.ItemsListResult from a parcel holding a map of string keys to
 * lists. The parcel gives the entry count, then for each entry its key, its list size and that
 * many items, in that order.
 */
package at.syrodor.search_suggestions.base.usecasemodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ShapeUtilsKt;

public final class NamedListMapCreator implements Parcelable.Creator<SearchSuggestionsResult.ItemsListResult> {
    @Override
    public final SearchSuggestionsResult.ItemsListResult createFromParcel(Parcel parcel) {
        parcel.getClass();
        int readInt = parcel.readInt();
        // LinkedHashMap keeps entries in the order they are read, and a negative count throws
        // IllegalArgumentException here.
        AbstractMap linkedHashMap = new LinkedHashMap(readInt);
        for (int i = 0; i != readInt; i++) {
            String readString = parcel.readString();
            // Each list has its own size, read straight after its key, so two entries may hold
            // lists of different lengths, such as 2 and 0.
            int listSize = parcel.readInt();
            ArrayList arrayList = new ArrayList(listSize);
            int index = 0;
            while (index != listSize) {
                // reads one entry into the list and returns the next index
                index = ShapeUtilsKt.readParcelableInto(SearchSuggestionsResult.ItemsListResult.class, parcel, arrayList, index, 1);
            }
            // A repeated key replaces the earlier list but keeps the position where that key was
            // first inserted.
            linkedHashMap.put(readString, arrayList);
        }
        return new SearchSuggestionsResult.ItemsListResult(linkedHashMap);
    }

    @Override
    public final SearchSuggestionsResult.ItemsListResult[] newArray(int i) {
        return new SearchSuggestionsResult.ItemsListResult[i];
    }
}
