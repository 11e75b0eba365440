/*
 * Holds an optional button label and link, and writes both into a Parcel as two strings that
 * AdditionalInfoCreator reads back in the same order.
 */
package at.syrodor.addetail.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalInfo(
    val buttonText: String?,
    val link: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonText)
        parcel.writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR = AdditionalInfoCreator()
    }
}
