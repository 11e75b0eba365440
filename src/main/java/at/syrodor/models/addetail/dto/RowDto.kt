/*
 * Carries one row of nullable string columns through a Parcel as a single string list.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class RowDto(val columns: List<String>?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList records a null list as length -1, so createStringArrayList gives back
        // null rather than an empty list.
        dest.writeStringList(columns)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RowDto> {
            override fun createFromParcel(parcel: Parcel) = RowDto(parcel.createStringArrayList())
            override fun newArray(size: Int) = arrayOfNulls<RowDto>(size)
        }
    }
}
