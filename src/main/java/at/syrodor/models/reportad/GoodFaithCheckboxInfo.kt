/*
 * Holds the text, link address and link label of a good-faith checkbox, and copies these three
 * nullable strings through a Parcel in order.
 */
package at.syrodor.models.reportad

import android.os.Parcel
import android.os.Parcelable

data class GoodFaithCheckboxInfo(
    val text: String?,
    val linkUrl: String?,
    val linkText: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(linkUrl)
        parcel.writeString(linkText)
    }

    companion object CREATOR : Parcelable.Creator<GoodFaithCheckboxInfo> {
        /**
         * Reads back in write order, and a null written for any field reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = GoodFaithCheckboxInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<GoodFaithCheckboxInfo?> = arrayOfNulls(size)
    }

}
