/*
 * Singleton SearchListEvent that parcels as a single int, and whose CREATOR always returns the
 * same instance.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.search_list.parcel.SearchListEvent

object EmptyParcelableState5 : SearchListEvent() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker value; the object has no fields
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelableState5> = object : Parcelable.Creator<EmptyParcelableState5> {
        // Reads and discards the int that writeToParcel wrote, so the parcel's read position stays
        // aligned, then hands back the singleton.
        override fun createFromParcel(parcel: Parcel): EmptyParcelableState5 = EmptyParcelableState5.also { parcel.readInt() }

        override fun newArray(size: Int): Array<EmptyParcelableState5?> = arrayOfNulls(size)
    }
}
