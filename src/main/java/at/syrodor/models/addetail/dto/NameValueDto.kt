/*
 * Holds one name-value pair, parcelled as two strings in fixed order, and is the element type that
 * LinkedAdsDto writes inline for its attributes.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class NameValueDto(
    val name: String?,
    val value: String?
) : Parcelable,
    DTOValidator {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(value)
    }

    /**
     * Only null fails here and empty strings pass, so name "" with value "x" is valid, unlike the
     * key check in KeyDescriptionValueDto.
     */
    override fun isValid(): Boolean = name != null && value != null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NameValueDto> =
            object : Parcelable.Creator<NameValueDto> {
                override fun createFromParcel(parcel: Parcel) = NameValueDto(
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<NameValueDto?> = arrayOfNulls(size)
            }
    }
}
