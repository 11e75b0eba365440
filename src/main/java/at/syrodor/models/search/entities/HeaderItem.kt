/*
 * A search list row with no fields, whose parcel record is one placeholder int.
 */
package at.syrodor.models.search.entities

import android.os.Parcel
import android.os.Parcelable

class HeaderItem : SearchListItem() {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HeaderItem> = Creator()
    }

    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads and drops this int, so removing only one side would shift every
        // later read from the same parcel.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<HeaderItem> {
        override fun createFromParcel(parcel: Parcel): HeaderItem {
            parcel.readInt()
            return HeaderItem()
        }

        override fun newArray(size: Int): Array<HeaderItem?> = arrayOfNulls(size)
    }
}
