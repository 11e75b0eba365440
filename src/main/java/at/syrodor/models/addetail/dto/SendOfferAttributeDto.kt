/*
 * Holds a link text and an integration name and parcels them as two strings, which are read back
 * in the order they were written.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class SendOfferAttributeDto(val linkText: String?, val integrationName: String?): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(linkText)
        dest.writeString(integrationName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendOfferAttributeDto> {
            // Kotlin evaluates arguments left to right, so the first readString fills linkText,
            // and swapping the two writes would swap the fields.
            override fun createFromParcel(parcel: Parcel) = SendOfferAttributeDto(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<SendOfferAttributeDto>(size)
        }
    }
}
