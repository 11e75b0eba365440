/*
 * Marks a separator row that has no data of its own; its parcel form is a single int flag.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable

class NewContentSeparatorItem : SearchListItem() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This 1 is the presence marker that createFromParcel checks.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewContentSeparatorItem?> = NewContentSeparatorItemCreator()
    }

    class NewContentSeparatorItemCreator : Parcelable.Creator<NewContentSeparatorItem?> {

        override fun createFromParcel(parcel: Parcel): NewContentSeparatorItem? {
            // A zero flag yields null instead of an item, which is why the creator is typed
            // nullable.
            return if (parcel.readInt() != 0) NewContentSeparatorItem() else null
        }

        override fun newArray(size: Int): Array<NewContentSeparatorItem?> {
            return arrayOfNulls(size)
        }

    }
}
