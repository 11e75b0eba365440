/*
 * Describes one parcel size by four texts, writes them to a Parcel in field order, and reads them
 * back in that same order.
 */
package at.syrodor.aza.bapAza.model

import android.os.Parcel
import android.os.Parcelable

data class ParcelSize(
    val size: String,
    val longName: String,
    val description: String,
    val additionalDescription: String
) : Parcelable {
    /**
     * The !! assertions make reading fail with an exception if any of the four strings comes back
     * null, which writeToParcel never produces from these non-null fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(longName)
        parcel.writeString(description)
        parcel.writeString(additionalDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParcelSize?> {
        override fun createFromParcel(parcel: Parcel): ParcelSize {
            return ParcelSize(parcel)
        }

        override fun newArray(size: Int): Array<ParcelSize?> {
            return arrayOfNulls(size)
        }
    }
}
