/*
 * Holds an optional button label and link and makes them Parcelable by writing the two strings in
 * a fixed order. The creator reads them back in that same order, so both sides must change
 * together.
 */
package at.syrodor.models.addetail.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalInfo(
        val buttonText: String?,
        val link: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        parcel.writeString(link)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdditionalInfo> {
            override fun createFromParcel(parcel: Parcel) = AdditionalInfo(
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AdditionalInfo>(size)
        }
    }
}
