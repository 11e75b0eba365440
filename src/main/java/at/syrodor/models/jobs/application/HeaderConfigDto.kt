/*
 * Holds an optional job offer title, contact person and id, marked @Serializable for
 * kotlinx.serialization and written to Android parcels by hand in a fixed field order.
 */
package at.syrodor.models.jobs.application

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class HeaderConfigDto(
        val jobOfferTitle: String?,
        val jobOfferContactPerson: String?,
        val jobOfferId: Long?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobOfferTitle)
        parcel.writeString(jobOfferContactPerson)
        // jobOfferId is a nullable Long, so a 0 flag stands for null and a 1 flag is followed by
        // the Long. The reader checks the flag before it reads the Long.
        if (jobOfferId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(jobOfferId)
        }
    }

    companion object CREATOR : Parcelable.Creator<HeaderConfigDto> {

        override fun createFromParcel(parcel: Parcel) = HeaderConfigDto(
                jobOfferTitle = parcel.readString(),
                jobOfferContactPerson = parcel.readString(),
                jobOfferId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
        )

        override fun newArray(size: Int) = arrayOfNulls<HeaderConfigDto?>(size)
    }
}
