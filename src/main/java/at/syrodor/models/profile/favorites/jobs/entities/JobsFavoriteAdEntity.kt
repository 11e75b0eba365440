/*
 * Parcelable form of one saved job ad, holding display fields and optional detail, logo and delete
 * links. writeToParcel and the Parcel constructor walk the fields in the same order, and five
 * strings are required to be non-null.
 */
package at.syrodor.models.profile.favorites.jobs.entities

import android.os.Parcel
import android.os.Parcelable

class JobsFavoriteAdEntity(
    val id: Long,
    val title: String,
    val companyName: String,
    val creationDate: String,
    val location: String,
    val employmentType: String,
    val isActive: Boolean,
    val adDetailId: Int?,
    val companyLogoUrl: String?,
    val adDetailLink: String?,
    val deleteUrl: String?
) : Parcelable {

    /**
     * Each !! throws if a required string comes back null, which happens only when the parcel data
     * does not match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(id)
        writeString(title)
        writeString(companyName)
        writeString(creationDate)
        writeString(location)
        writeString(employmentType)
        writeInt(if (isActive) 1 else 0)
        // The nullable Int is written as a presence flag followed by the value, so 42 becomes 1
        // then 42, and null becomes a single 0.
        adDetailId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(companyLogoUrl)
        writeString(adDetailLink)
        writeString(deleteUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<JobsFavoriteAdEntity> {
        override fun createFromParcel(parcel: Parcel): JobsFavoriteAdEntity {
            return JobsFavoriteAdEntity(parcel)
        }

        override fun newArray(size: Int): Array<JobsFavoriteAdEntity?> {
            return arrayOfNulls(size)
        }
    }


}
