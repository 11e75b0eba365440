/*
 * Carries a navigator's base URL, reset link, the navigator itself and the selected value ids for
 * each key across Parcel boundaries. writeToParcel and CREATOR must keep the same order: two
 * strings, the navigator as a Serializable, then the map as an entry count followed by each key,
 * its list size and its ints.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.search.navigators.BaseNavigator

data class NavigatorAreaDataItem(
    val baseUrl: String?,
    val resetLink: String?,
    val stateNavigator: BaseNavigator,
    val selectedValues: Map<Int, ArrayList<Int>>
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        parcel.writeString(resetLink)
        parcel.writeSerializable(stateNavigator)
        // For example, {3=[7, 9]} is written as 1, 3, 2, 7, 9.
        parcel.writeInt(selectedValues.size)
        for ((key, value) in selectedValues) {
            parcel.writeInt(key)
            parcel.writeInt(value.size)
            for (interestedGroupId in value) {
                parcel.writeInt(interestedGroupId)
            }
        }
    }

    companion object {
        /**
         * Reads the fields in the order that writeToParcel writes them.
         */
        @JvmField val CREATOR: Parcelable.Creator<NavigatorAreaDataItem> = object : Parcelable.Creator<NavigatorAreaDataItem> {
            override fun createFromParcel(parcel: Parcel): NavigatorAreaDataItem {
                val baseUrl = parcel.readString()
                val resetLink = parcel.readString()
                val stateNavigator = parcel.readSerializable() as BaseNavigator
                // A LinkedHashMap restores the entries in the order they were written.
                val selectedValues = LinkedHashMap<Int, ArrayList<Int>>()
                repeat(parcel.readInt()) {
                    val key = parcel.readInt()
                    selectedValues[key] = ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } }
                }
                return NavigatorAreaDataItem(baseUrl, resetLink, stateNavigator, selectedValues)
            }

            override fun newArray(size: Int): Array<NavigatorAreaDataItem?> = arrayOfNulls(size)
        }
    }
}
