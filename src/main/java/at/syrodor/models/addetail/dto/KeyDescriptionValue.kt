/*
 * Holds a key, description and value that can be parcelled and can report whether it is usable.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class KeyDescriptionValue(
    val key: String?,
    val description: String?,
    val value: String?
) : Parcelable,DTOValidator {
    override fun isValid(): Boolean {
     // The description is not checked: ("k", null, "v") is valid, while ("k", "d", "") is not,
     // because an empty value fails just as null does.
     return !key.isNullOrEmpty() && !value.isNullOrEmpty()
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(description)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<KeyDescriptionValue> {
        /**
         * The fields are read in the order they were written: key, description, value.
         */
        override fun createFromParcel(parcel: Parcel): KeyDescriptionValue {
            return KeyDescriptionValue(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KeyDescriptionValue?> {
            return arrayOfNulls(size)
        }
    }
}
