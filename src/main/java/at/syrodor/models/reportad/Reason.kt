/*
 * Holds one report reason's key, text and link, and copies these three nullable strings through a
 * Parcel in a fixed order.
 */
package at.syrodor.models.reportad

import android.os.Parcel
import android.os.Parcelable

data class Reason(
    val key: String?,
    val text: String?,
    val selfLink: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(text)
        dest.writeString(selfLink)
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
        /**
         * Must read in the same order as writeToParcel, since the parcel stores no field names.
         */
        override fun createFromParcel(parcel: Parcel) = Reason(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }
    }

}
