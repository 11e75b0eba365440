/*
 * A search list row with no fields, whose parcel record is one placeholder int, written and read
 * as in HeaderItem.
 */
package at.syrodor.models.search.entities

import android.os.Parcel
import android.os.Parcelable

class NewContentSeparatorItem : SearchListItem() {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewContentSeparatorItem> = Creator()
    }

    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<NewContentSeparatorItem> {
        override fun createFromParcel(parcel: Parcel): NewContentSeparatorItem {
            // The value is discarded, but the read must stay so the parcel position matches what
            // writeToParcel produced.
            parcel.readInt()
            return NewContentSeparatorItem()
        }

        override fun newArray(size: Int): Array<NewContentSeparatorItem?> = arrayOfNulls(size)
    }
}
