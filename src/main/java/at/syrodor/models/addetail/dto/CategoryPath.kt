/*
 * Parcels an ordered, possibly null list of CategoryEntry values. It writes a presence flag, then
 * a count, then each entry inline, and rebuilds the list by reading those three parts in the same
 * order.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class CategoryPath(
    val categoryEntryList: List<CategoryEntry>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flag, then size, then each entry
        if (categoryEntryList == null) {
            // A 0 flag alone marks a null list, with no count after it; an empty list writes 1
            // then 0 instead.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryEntryList.size)
            for (entry in categoryEntryList) {
                entry.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryPath> {
        override fun createFromParcel(parcel: Parcel): CategoryPath {
            val list: ArrayList<CategoryEntry>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    // Each entry is decoded straight from the shared parcel position and uses up
                    // exactly its two strings.
                    list.add(CategoryEntry.CREATOR.createFromParcel(parcel))
                }
            }
            return CategoryPath(list)
        }

        override fun newArray(size: Int): Array<CategoryPath?> {
            return arrayOfNulls(size)
        }
    }
}
