/*
 * Rebuilds a SearchSuggestionsResult.ItemsResult from a parcel laid out as an entry count
 * followed, per entry, by a string key, a list size and that many items.
 */
package at.syrodor.search_suggestions.base.usecasemodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ShapeUtilsKt;

public final class StringListMapCreator implements Parcelable.Creator<SearchSuggestionsResult.ItemsResult> {
    @Override
    public final SearchSuggestionsResult.ItemsResult createFromParcel(Parcel parcel) {
        parcel.getClass();
        int readInt = parcel.readInt();
        // Insertion order is kept, so the map iterates in the order the entries appear in the
        // parcel.
        AbstractMap linkedHashMap = new LinkedHashMap(readInt);
        for (int i = 0; i != readInt; i++) {
            String readString = parcel.readString();
            int listSize = parcel.readInt();
            ArrayList arrayList = new ArrayList(listSize);
            int index = 0;
            // A list size of 0 skips the loop and stores an empty list under that key.
            while (index != listSize) {
                // reads one entry into the list and returns the next index
                index = ShapeUtilsKt.readParcelableInto(SearchSuggestionsResult.ItemsResult.class, parcel, arrayList, index, 1);
            }
            // If two entries share a key, the later list wins, while iteration order still follows
            // the first insertion.
            linkedHashMap.put(readString, arrayList);
        }
        return new SearchSuggestionsResult.ItemsResult(linkedHashMap);
    }

    @Override
    public final SearchSuggestionsResult.ItemsResult[] newArray(int i) {
        return new SearchSuggestionsResult.ItemsResult[i];
    }
}
