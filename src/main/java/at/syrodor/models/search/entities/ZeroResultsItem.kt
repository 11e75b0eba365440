/*
 * A search list entry for an empty result. It holds an optional message and an icon resource id,
 * and both travel through a Parcel.
 */
package at.syrodor.models.search.entities

import android.os.Parcel
import android.os.Parcelable

data class ZeroResultsItem(
    val message: String? = null,
    // default icon resource id
    val iconId: Int = 2131886120
) : SearchListItem() {
    /**
     * The string is written first and the int second, and createFromParcel reads them in that same
     * order. If either side is reordered, the other must be changed to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeInt(iconId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ZeroResultsItem> {
        override fun createFromParcel(parcel: Parcel): ZeroResultsItem {
            return ZeroResultsItem(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ZeroResultsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZeroResultsItem> = Creator()
    }
}
