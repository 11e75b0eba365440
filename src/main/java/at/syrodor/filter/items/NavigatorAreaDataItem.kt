/*
 * Parcelable holder for navigator state: two nullable strings, a Serializable Navigator and a map
 * from an integer key to lists of selected integers. writeToParcel and the nested creator must
 * keep the same field order, because a Parcel is read back strictly in the order it was written.
 * The map is flattened into plain ints, with a count written ahead of each run so the reader knows
 * how many to consume.
 */
package at.syrodor.filter.items

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.search.Navigator

data class NavigatorAreaDataItem(val baseUrl : String?, val resetLink:String?,
                                 val stateNavigator: Navigator,
                                 val selectedValues: Map<Int,ArrayList<Int>>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baseUrl)
        dest.writeString(resetLink)
        dest.writeSerializable(stateNavigator)
        // map size, then per entry: key, list size, list values
        dest.writeInt(selectedValues.size)
        selectedValues.forEach {
            dest.writeInt(it.key)
            dest.writeInt(it.value.size)
            it.value.forEach { value ->
                dest.writeInt(value)
            }
        }
    }

    class NavigatorAreaDataItemCreator : Parcelable.Creator<NavigatorAreaDataItem> {
        override fun createFromParcel(source: Parcel): NavigatorAreaDataItem {
            val baseUrl = source.readString()
            // The second string is passed on as resetLink, whatever its local name.
            val searchUrl = source.readString()
            val stateNavigator = source.readSerializable() as Navigator
            val selectedValuesMap = mutableMapOf<Int,ArrayList<Int>>()
            // The until bound is read once, before the body runs, so it takes the entry count; a
            // map {3: [7, 9]} comes back from 1, 3, 2, 7, 9.
            for (i in 0 until source.readInt()) {
                val navigatorId = source.readInt()
                val selectedValues = arrayListOf<Int>()
                for (j in 0 until source.readInt()) {
                    selectedValues.add(source.readInt())
                }
                selectedValuesMap[navigatorId] = selectedValues
            }
            return NavigatorAreaDataItem(baseUrl, searchUrl, stateNavigator, selectedValuesMap)
        }

        override fun newArray(size: Int): Array<NavigatorAreaDataItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigatorAreaDataItem> = NavigatorAreaDataItemCreator()
    }
}
