/*
 * Bundles a mixed list of Parcelable items into one Parcelable by writing them as a parcelable
 * array and reading them back into a new ArrayList. Each element needs its own CREATOR for the
 * array to be read back.
 */
package at.syrodor.search.viewmodel

import android.os.Parcel
import android.os.Parcelable

class SearchListAdapterItems(val items: MutableList<Parcelable>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // The cast requires items to be an ArrayList when this runs. Lists rebuilt by the Parcel
        // constructor always are.
        parcel?.writeParcelableArray((items as ArrayList<Parcelable>).toTypedArray(), 0)
    }

    @Suppress("UNCHECKED_CAST")
    constructor(parcelIn: Parcel) : this(
            ArrayList<Parcelable>().apply {
                // This class's class loader is used to find each element's CREATOR while the array
                // is read.
                addAll(parcelIn.readParcelableArray(SearchListAdapterItems::class.java.classLoader) as Array<Parcelable>)
            })

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchListAdapterItems> =
                object : Parcelable.Creator<SearchListAdapterItems> {
                    override fun createFromParcel(source: Parcel) = SearchListAdapterItems(source)

                    override fun newArray(size: Int) = arrayOfNulls<SearchListAdapterItems>(size)
                }
    }
}
