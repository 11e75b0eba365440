/*
 * Carries a folder item id and title through Android Parcels. writeToParcel and CREATOR must
 * handle the fields in the same order, id first and then title, or the values read back are
 * shifted.
 */
package at.syrodor.model.my

import android.os.Parcel
import android.os.Parcelable

data class FavoritesDeleteAction(val folderItemId: Long,
                                 val title: String) : Parcelable {

    /**
     * The string form is the title alone; folderItemId is left out.
     */
    override fun toString(): String {
        return title
    }

    override fun writeToParcel(dest: Parcel,
                               i: Int) {
        dest.writeLong(folderItemId)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesDeleteAction> = object : Parcelable.Creator<FavoritesDeleteAction> {
            override fun createFromParcel(source: Parcel): FavoritesDeleteAction {
                // Reads in the exact order writeToParcel wrote: the long first, then the string.
                val folderItemId = source.readLong()
                val title: String = source.readString()
                return FavoritesDeleteAction(folderItemId, title)
            }

            override fun newArray(i: Int): Array<FavoritesDeleteAction?> {
                return arrayOfNulls(i)
            }
        }
    }
}
