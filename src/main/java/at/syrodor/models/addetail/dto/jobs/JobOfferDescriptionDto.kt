/*
 * Sends one description key and value pair through a Parcel as two strings. The creator rebuilds
 * the pair by reading them back in write order.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable

class JobOfferDescriptionDto(val descriptionKey: String, val descriptionValue: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOfferDescriptionDto> = Creator()
    }

    class Creator : Parcelable.Creator<JobOfferDescriptionDto> {
        override fun createFromParcel(parcel: Parcel): JobOfferDescriptionDto =
            JobOfferDescriptionDto(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<JobOfferDescriptionDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Key before value must match the creator. Otherwise the two fields come back exchanged.
        parcel.writeString(descriptionKey)
        parcel.writeString(descriptionValue)
    }
}
