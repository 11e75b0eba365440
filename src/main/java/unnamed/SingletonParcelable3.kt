/*
 * Parcels a singleton search-list event: writing stores one int, and reading consumes it and
 * returns the same object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.search_list.parcel.SearchListEvent

object SingletonParcelable3 :
    SearchListEvent() {
    /**
     * Reads back the one instance.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SingletonParcelable3> = object : Parcelable.Creator<SingletonParcelable3> {
        override fun createFromParcel(parcel: Parcel): SingletonParcelable3 {
            // The int is read only to advance the parcel; its value is ignored.
            parcel.readInt()
            return SingletonParcelable3
        }

        override fun newArray(size: Int): Array<SingletonParcelable3?> = arrayOfNulls(size)
    }

    /**
     * No file descriptors in the contents.
     */
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(1)
    }
}
