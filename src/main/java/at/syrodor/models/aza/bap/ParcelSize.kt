/*
 * Carries one parcel size's display text, weight and icon URLs through an Android Parcel.
 * writeToParcel writes the seven strings in declaration order and CREATOR reads them back in that
 * same order, so reordering one side requires the same change on the other.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable

data class ParcelSize(
    val size : String,
    val longName: String,
    val description: String,
    val additionalDescription: String,
    val weight: String,
    val iconActiveUrl : String,
    val iconInactiveUrl : String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelSize> {
            override fun createFromParcel(parcel: Parcel): ParcelSize {
                // Every read uses !!, so a null string in the parcel throws NullPointerException
                // instead of building the object.
                return ParcelSize(
                    size = parcel.readString()!!,
                    longName = parcel.readString()!!,
                    description = parcel.readString()!!,
                    additionalDescription = parcel.readString()!!,
                    weight = parcel.readString()!!,
                    iconActiveUrl = parcel.readString()!!,
                    iconInactiveUrl = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ParcelSize?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(size)
        dest.writeString(longName)
        dest.writeString(description)
        dest.writeString(additionalDescription)
        // Weight sits between additionalDescription and iconActiveUrl in the layout, and
        // PackageOptionsEntity does not copy it.
        dest.writeString(weight)
        dest.writeString(iconActiveUrl)
        dest.writeString(iconInactiveUrl)
    }
}
