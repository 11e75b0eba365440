/*
 * Carries search suggestion results through Android parcels in three forms: two map-shaped
 * variants and an error variant. Both map variants use one format: the entry count, then for each
 * entry its key, the list size and every element as a Parcelable. Their CREATOR companions read
 * the values back in that same order into a new map. The error variant writes a single
 * Serializable.
 */
package at.syrodor.search_suggestions.base.usecasemodel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.SearchSuggestion

sealed class SearchSuggestionsResult : Parcelable {
    /**
     * ItemsResult and ItemsListResult hold the same map type and parcel it identically, so only
     * the class itself tells them apart.
     */
    class ItemsResult(val items: Map<String, List<SearchSuggestion>>) : SearchSuggestionsResult() {


        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // For the map {"a" to [s1, s2]}, this writes 1, "a", 2, s1, s2 in that order.
            dest.writeInt(items.size)
            for (item in items) {
                dest.writeString(item.key)
                // Assigning to List<Parcelable> compiles only because SearchSuggestion is
                // Parcelable, which is what lets writeParcelable take each element.
                val writeValue: List<Parcelable> = item.value
                // The reader expects the list size as an int right before the elements, so the
                // size is written first.
                dest.writeInt(writeValue.size)
                with(writeValue.iterator()) {
                    while (hasNext()) {
                        dest.writeParcelable(next(), flags)
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<ItemsResult> {
            override fun createFromParcel(parcel: Parcel): ItemsResult {
                val size = parcel.readInt()
                // mutableMapOf keeps insertion order, so entries come back in the order they were
                // written.
                val items = mutableMapOf<String, List<SearchSuggestion>>()
                for (i in 0 until size) {
                    // A null key read back becomes an empty string, since map keys here are
                    // non-null.
                    val key = parcel.readString().orEmpty()
                    val listSize = parcel.readInt()
                    val list = mutableListOf<SearchSuggestion>()
                    for (l in 0 until listSize) {
                        // The class loader and class let the parcel rebuild SearchSuggestion
                        // instances; a null element makes !! throw a NullPointerException.
                        list += parcel.readParcelable(SearchSuggestion::class.java.classLoader, SearchSuggestion::class.java)!!
                    }
                    // Each key receives its own freshly built list.
                    items[key] = list
                }
                return ItemsResult(items)
            }

            override fun newArray(size: Int): Array<ItemsResult?> = arrayOfNulls(size)
        }
    }

    /**
     * Same wire format as ItemsResult; only the created class differs.
     */
    class ItemsListResult(val items: Map<String, List<SearchSuggestion>>) : SearchSuggestionsResult() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(items.size)
            for (item in items) {
                parcel.writeString(item.key)
                val writeValue = item.value
                parcel.writeInt(writeValue.size)
                with(writeValue.iterator()) {
                    while (hasNext()) {
                        parcel.writeParcelable(next(), flags)
                    }
                }
            }
        }

        /**
         * Reads entry count, then key, list size and elements per entry, mirroring writeToParcel
         * above.
         */
        companion object CREATOR : Parcelable.Creator<ItemsListResult> {
            override fun createFromParcel(parcel: Parcel): ItemsListResult {
                val size = parcel.readInt()
                val items = mutableMapOf<String, List<SearchSuggestion>>()
                for (i in 0 until size) {
                    val key = parcel.readString().orEmpty()
                    val listSize = parcel.readInt()
                    val list = mutableListOf<SearchSuggestion>()
                    for (l in 0 until listSize) {
                        list += parcel.readParcelable(SearchSuggestion::class.java.classLoader, SearchSuggestion::class.java)!!
                    }
                    items[key] = list
                }
                return ItemsListResult(items)
            }

            override fun newArray(size: Int): Array<ItemsListResult?> = arrayOfNulls(size)
        }
    }

    class ErrorResult(val errorMessage: ErrorMessage) : SearchSuggestionsResult() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The error is the whole payload, so createFromParcel reads exactly one Serializable.
            dest.writeSerializable(errorMessage)
        }

        companion object CREATOR : Parcelable.Creator<ErrorResult> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): ErrorResult {
                // The cast throws ClassCastException if the parcel holds another type at this
                // position.
                return ErrorResult(errorMessage = source.readSerializable() as ErrorMessage)
            }

            override fun newArray(size: Int): Array<ErrorResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
