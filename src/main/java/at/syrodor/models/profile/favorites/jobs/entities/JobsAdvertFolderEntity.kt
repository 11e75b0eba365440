/*
 * Parcelable holder for a list of saved job ad entities and an optional bulk delete URL.
 * writeToParcel and the Parcel constructor must keep the same field order, because Parcel data is
 * read back by position.
 */
package at.syrodor.models.profile.favorites.jobs.entities

import android.os.Parcel
import android.os.Parcelable

data class JobsAdvertFolderEntity(val favoriteAds: List<JobsFavoriteAdEntity>, val bulkDeleteUrl: String?) :
    Parcelable {
    // The ads are stored as a count followed by each ad's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { JobsFavoriteAdEntity.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The count tells the constructor how many ad entries to read before it reaches the bulk
        // delete URL.
        writeInt(favoriteAds.size)
        favoriteAds.forEach { ad -> ad.writeToParcel(parcel, flags) }
        writeString(bulkDeleteUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<JobsAdvertFolderEntity> {
            override fun createFromParcel(parcel: Parcel) = JobsAdvertFolderEntity(parcel)
            override fun newArray(size: Int): Array<JobsAdvertFolderEntity?> = arrayOfNulls(size)
        }
    }


}
