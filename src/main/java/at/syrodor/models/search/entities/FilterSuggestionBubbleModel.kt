/*
 * Pairs a label with key/value pairs and parcels them as the label, a count, then each Pair as a
 * Serializable object; FilterSuggestionsBubble writes these records inline.
 */
package at.syrodor.models.search.entities

import android.os.Parcel
import android.os.Parcelable

class FilterSuggestionBubbleModel(val label: String, val keyValueParams: List<Pair<String, String>>) : Parcelable{

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FilterSuggestionBubbleModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // The count tells createFromParcel how many pairs follow, so an empty list writes 0 and
        // reads back empty; a stored null label makes label!! throw.
        dest.writeInt(keyValueParams.size)
        keyValueParams.forEach { dest.writeSerializable (it)}
    }

    class Creator : Parcelable.Creator<FilterSuggestionBubbleModel> {
        override fun createFromParcel(parcel: Parcel): FilterSuggestionBubbleModel {
            val label = parcel.readString()
            val size = parcel.readInt()
            val list = ArrayList<Pair<String, String>>(size)
            repeat(size) { list += parcel.readSerializable() as Pair<String, String> }
            return FilterSuggestionBubbleModel(label!!, list)
        }

        override fun newArray(size: Int) = arrayOfNulls<FilterSuggestionBubbleModel?>(size)
    }
}
