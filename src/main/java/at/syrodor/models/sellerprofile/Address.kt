/*
 * Holds four nullable address strings and moves them between Android components as a Parcelable,
 * writing and reading the fields in one fixed order.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable

data class Address(
        val addressStreet: String?,
        val addressPostcode: String?,
        val countryCode: String?,
        val addressTown: String?) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        // A null field prints as the text "null", and countryCode is never part of this text.
        return "$addressStreet, $addressPostcode $addressTown"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels carry no field names, so this write order must match the argument order that
        // createFromParcel reads back.
        dest.writeString(addressStreet)
        dest.writeString(addressPostcode)
        dest.writeString(countryCode)
        dest.writeString(addressTown)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
