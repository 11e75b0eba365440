/*
 * Carries a key, description and value across Android parcels as three strings, written and read
 * back in the same order.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class KeyDescriptionValueDto(
    val key: String?,
    val description: String?,
    val value: String?
) : Parcelable,
    DTOValidator {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR reads the fields back in exactly this order, so reordering either side swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeString(description)
        writeString(value)
    }

    /**
     * The description is not checked, so key "k" with a null description and value "v" is valid,
     * but an empty value fails.
     */
    override fun isValid(): Boolean = !key.isNullOrEmpty() && !value.isNullOrEmpty()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyDescriptionValueDto> =
            object : Parcelable.Creator<KeyDescriptionValueDto> {
                override fun createFromParcel(parcel: Parcel) = KeyDescriptionValueDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<KeyDescriptionValueDto?> = arrayOfNulls(size)
            }
    }
}
