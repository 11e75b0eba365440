/*
 * Search list item that carries a list of SearchSuggestion categories through an Android Parcel.
 * writeToParcel writes the list size and then each suggestion in order. Creator reads an int count
 * and then that many suggestions through SearchSuggestion.CREATOR, and builds a new item from
 * them. The two sides must keep the same order and element format, or reading goes out of step
 * with writing.
 */
package at.syrodor.models.search.entities;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.search.SearchSuggestion;

import checks.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import parcelreading.ParcelListReader;
import parcelwriting.ParcelListWriter;

public final class CategoryBubbleItem extends SearchListItem {

    public static final Parcelable.Creator<CategoryBubbleItem> CREATOR = new Creator();

    private final List<SearchSuggestion> searchSuggestionCategories;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "out");
        // The Creator begins by reading an int count, so the size has to be written before any
        // suggestion; each element then writes itself with the same flags.
        Iterator iterator = ParcelListWriter.writeSizeAndIterate(this.searchSuggestionCategories, parcel);
        while (iterator.hasNext()) {
            ((SearchSuggestion) iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public CategoryBubbleItem(List<SearchSuggestion> searchSuggestionCategories) {
        Checks.checkNotNullParameter(searchSuggestionCategories, "searchSuggestionCategories");
        super(null, null, 3, null);
        // The caller's list is kept by reference, so later changes to it show in
        // getSearchSuggestionCategories and in what gets parceled.
        this.searchSuggestionCategories = searchSuggestionCategories;
    }

    public final List<SearchSuggestion> getSearchSuggestionCategories() {
        return this.searchSuggestionCategories;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter(parcel, "parcel");
            // The count sizes the new list and ends the loop: with 0 the loop body never runs and
            // the item gets an empty list; with 2, readInto is called for index 0 and then 1, and
            // the loop stops at 2.
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            // each call reads one suggestion into the list and returns the next index
            for (int index = 0; index != count; index = ParcelListReader.readInto(SearchSuggestion.CREATOR, parcel, arrayList, index, 1)) {
            }
            return new CategoryBubbleItem(arrayList);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested length with every slot null, as Parcelable.Creator
            // requires.
            return new CategoryBubbleItem[size];
        }
    }
}
