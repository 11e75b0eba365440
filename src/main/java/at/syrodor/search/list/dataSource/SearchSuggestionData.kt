/*
 * Records how a keyword was settled from search suggestions: the chosen and typed keywords, an
 * optional category, whether a suggestion was picked, and the vertical. The class is `Parcelable`,
 * and its creator reads the values back in the same order the writer emits them.
 */
package at.syrodor.search.list.dataSource

import android.os.Parcel
import android.os.Parcelable

class SearchSuggestionData(
    val chosenKeyword: String?,
    val typedKeyword: String?,
    val chosenCategoryId: Int?,
    val isSuggestionSelected: Boolean,
    val verticalId: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order is chosen keyword, typed keyword, marker (plus id), selection flag, then
     * vertical. A category 5 is written as 1, 5; a null category as 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(chosenKeyword)
        writeString(typedKeyword)
        // A presence marker precedes the optional category id.
        chosenCategoryId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeInt(if (isSuggestionSelected) 1 else 0)
        writeInt(verticalId)
    }

    class SearchSuggestionDataCreator : Parcelable.Creator<SearchSuggestionData> {
        /**
         * The marker decides whether a second int is read. Reading the id unconditionally would
         * shift both later fields.
         */
        override fun createFromParcel(source: Parcel): SearchSuggestionData = with(source) {
            SearchSuggestionData(
                chosenKeyword = readString(),
                typedKeyword = readString(),
                chosenCategoryId = if (readInt() != 0) readInt() else null,
                isSuggestionSelected = readInt() != 0,
                verticalId = readInt()
            )
        }

        override fun newArray(size: Int): Array<out SearchSuggestionData?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SearchSuggestionData> = SearchSuggestionDataCreator()
    }
}
