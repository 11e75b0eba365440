/*
 * Parcels a single optional list index.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class Anchor(
    val listIndex: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null index writes only 0, while index 5 writes 1 and then 5; the reader checks the
        // first int before reading a second.
        if(listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        }else {
            parcel.writeInt(0)
        }
    }

    class AnchorCreator : Parcelable.Creator<Anchor> {
        override fun createFromParcel(parcel: Parcel): Anchor {
            return Anchor(
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Anchor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Anchor> =
            AnchorCreator()
    }
}
