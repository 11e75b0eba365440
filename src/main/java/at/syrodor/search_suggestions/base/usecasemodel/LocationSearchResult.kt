/*
 * Carries the outcome of a location autocomplete lookup through Android parcels: either the
 * searched term with its grouped items, or an error message. Each subclass writes its fields into
 * a Parcel, and its CREATOR companion reads them back in exactly the same order, so the two sides
 * must change together. Items and errors are stored as Serializable objects, not as Parcelable
 * ones.
 */
package at.syrodor.search_suggestions.base.usecasemodel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.search.GroupedLocationAutoCompleteItems

sealed class LocationSearchResult : Parcelable {

    class LocationItemsResult(val term: String, val items: List<GroupedLocationAutoCompleteItems>) : LocationSearchResult() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(term)
            val writeValue = items
            // The count goes ahead of the elements so createFromParcel knows how many
            // readSerializable calls to make; two groups write 2 followed by two serialized
            // objects.
            dest.writeInt(writeValue.size)
            writeValue.iterator().apply {
                while (hasNext()) {
                    dest.writeSerializable(next())
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<LocationItemsResult> {
            override fun createFromParcel(source: Parcel): LocationItemsResult {
                // A null term read from the parcel becomes an empty string, because the
                // constructor needs a non-null value.
                val term = source.readString().orEmpty()
                val size = source.readInt()
                val items = ArrayList<GroupedLocationAutoCompleteItems>(size)
                for (i in 0 until size) {
                    // The cast throws ClassCastException if the stream holds any other type at
                    // this position.
                    items += source.readSerializable() as GroupedLocationAutoCompleteItems
                }

                return LocationItemsResult(term = term, items = items)
            }

            override fun newArray(size: Int): Array<LocationItemsResult?> {
                return arrayOfNulls(size)
            }
        }

    }

    class LocationErrorResult(val errorMessage: ErrorMessage) : LocationSearchResult() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The whole payload is this single Serializable, which createFromParcel reads back and
            // casts to ErrorMessage.
            dest.writeSerializable(errorMessage)
        }

        companion object CREATOR : Parcelable.Creator<LocationErrorResult> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel): LocationErrorResult {
                return LocationErrorResult(errorMessage = source.readSerializable() as ErrorMessage)
            }

            override fun newArray(size: Int): Array<LocationErrorResult?> {
                return arrayOfNulls(size)
            }
        }
    }

}
