/*
 * Wraps a single optional list position and flattens it into an Android Parcel by hand.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class AnchorDto(
    val listIndex: Int?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            // A flag int comes first: 1 followed by the value when listIndex is set, or a lone 0
            // when it is null.
            if (listIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listIndex)
            }
        }

    companion object CREATOR : Parcelable.Creator<AnchorDto> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                // Any flag other than 0 makes the reader take a second int as the value.
                AnchorDto(
                    listIndex = if (readInt() == 0) null else readInt()
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<AnchorDto>(size)
    }
}
