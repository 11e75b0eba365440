/*
 * Holds one search suggestion and flattens it into an Android Parcel and back by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: term,
 * title, category, optional category id, last-search flag, then optional parameter map. Each
 * optional value is preceded by an int flag, 0 for null and 1 for present, so the reader knows
 * whether more data follows.
 */
package at.syrodor.models.search

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable
import java.util.LinkedHashMap

data class SearchSuggestion(
    val term: CharSequence,
    val title: String?,
    val category: String? = null,
    val categoryId: Int? = null,
    val isLastSearchSuggestion: Boolean = true,
    val searchParameter: Map<String, String>? = null,
) : Parcelable,
    Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(destination: Parcel, flags: Int) {
        TextUtils.writeToParcel(term, destination, flags)
        destination.writeString(title)
        destination.writeString(category)
        // Writes 1 then the id, or only 0 when it is null; an id of 7 becomes 1, 7.
        categoryId?.let {
            destination.writeInt(1)
            destination.writeInt(it)
        } ?: destination.writeInt(0)
        destination.writeInt(if (isLastSearchSuggestion) 1 else 0)

        searchParameter?.let {
            destination.writeInt(1)
            // The entry count comes before the pairs so the reader can size its map and loop
            // exactly that many times.
            destination.writeInt(it.size)
            it.forEach {
                destination.writeString(it.key)
                destination.writeString(it.value)
            }
        } ?: destination.writeInt(0)
    }

    class Creator : Parcelable.Creator<SearchSuggestion> {
        override fun createFromParcel(source: Parcel): SearchSuggestion {
            val term = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source)
            val title = source.readString()
            val category = source.readString()
            // The second readInt runs only when the flag is non-zero, matching the one or two ints
            // that were written.
            val categoryId = if (source.readInt() == 0) null else source.readInt()
            val isLastSearchSuggestion = source.readInt() != 0
            val searchParamMap = if (source.readInt() == 0) {
                null
            } else {
                val mapSize = source.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val map = LinkedHashMap<String?, String?>(mapSize)
                for (index in 0 until mapSize) {
                    map[source.readString()] = source.readString()
                }
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            }

            return SearchSuggestion(term, title, category, categoryId, isLastSearchSuggestion, searchParamMap)
        }

        override fun newArray(size: Int): Array<SearchSuggestion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchSuggestion> = Creator()
    }
}
