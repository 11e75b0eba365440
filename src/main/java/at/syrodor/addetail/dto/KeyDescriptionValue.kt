/*
 * Parcels a key, description and value as three strings and checks whether the entry is fit to
 * show.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes a key, description and value to show in the ad detail page
 */
data class KeyDescriptionValue(
        val key: String?,
        val description: String?,
        val value: String?
) : Parcelable {

    /**
     * True only when both key and value are non-null and non-empty. Description is not checked, so
     * key "Size" with value "" is invalid, while a null description is accepted.
     */
    fun isValid(): Boolean {
        return !key.isNullOrEmpty() && !value.isNullOrEmpty()
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyDescriptionValue> {
            override fun createFromParcel(parcel: Parcel): KeyDescriptionValue {
                // Fields are read back in the same order writeToParcel writes them.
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

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(description)
        parcel.writeString(value)
    }
}
