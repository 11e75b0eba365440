/*
 * Wraps a list of SearchSuggestion entries for a search list. writeToParcel writes the count and
 * then each suggestion's own parcel form. The Creator reads the count and then that many
 * suggestions through SearchSuggestion.CREATOR.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search.suggestions.SearchSuggestion

class CategoryBubbleItem(val searchSuggestionCategories: List<SearchSuggestion>) : SearchListItem() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(searchSuggestionCategories.size)
        for (searchSuggestion in searchSuggestionCategories) {
            // Each suggestion is written inline with flags 0, so SearchSuggestion.CREATOR must
            // read back exactly what this writes or the following entries are misread.
            searchSuggestion.writeToParcel(dest, 0)
        }
    }

    class CategoryBubbleItemCreator : Parcelable.Creator<CategoryBubbleItem> {

        override fun createFromParcel(source: Parcel): CategoryBubbleItem {
            // For example, a count of 2 reads two suggestions, and 0 gives an empty list without
            // further reads.
            val dimension = source.readInt()
            val searchSuggestionsList = ArrayList<SearchSuggestion>(dimension)
            for (i in dimension downTo 1) {
                searchSuggestionsList.add(SearchSuggestion.CREATOR.createFromParcel(source))
            }

            return CategoryBubbleItem(searchSuggestionsList)
        }

        override fun newArray(size: Int): Array<CategoryBubbleItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryBubbleItem> = CategoryBubbleItemCreator()
    }
}
