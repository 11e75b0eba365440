/*
 * Bundles a list of parcelable rows into one Parcelable. writeToParcel stores the count and then
 * each item with its class name, and the creator rebuilds a list of that size.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable

class SearchListAdapterItems(val items: List<Parcelable>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        items.apply {
            parcel.writeInt(size)
            // writeParcelable records each item's class, so mixed row types are restored by their
            // own CREATOR.
            forEach { parcel.writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchListAdapterItems> = SearchListAdapterItemsCreator()
    }


    class SearchListAdapterItemsCreator : Parcelable.Creator<SearchListAdapterItems> {

        override fun createFromParcel(parcel: Parcel): SearchListAdapterItems {
            val listSize = parcel.readInt()
            return ArrayList<Parcelable>(listSize).apply {
                repeat(listSize) {
                    // Item classes are looked up through this class's loader; a null entry makes
                    // the assertion throw.
                    add(parcel.readParcelable<Parcelable>(SearchListAdapterItems::class.java.classLoader)!!)
                }
            }.run {
                SearchListAdapterItems(this)
            }
        }

        override fun newArray(size: Int): Array<SearchListAdapterItems?> {
            return arrayOfNulls(size)
        }

    }
}
