/*
 * Parcelable model of one favorites folder, which can be written to an Android Parcel and rebuilt
 * from it. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * id, name, advertCount, favoriteAds, defaultFolder, contextLinkList, deletedAdvertCount,
 * selfLink. The nullable count and the nullable objects are preceded by an int presence flag,
 * where 0 means null and 1 means a value follows. name and selfLink are plain strings and rely on
 * the Parcel's own string handling.
 */
package at.syrodor.models.profile.favorites.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

class AdvertFolderEntity(
    val id: Long,
    var name: String?,
    val advertCount: Int?,
    val favoriteAds: FavoriteAdsEntity?,
    val defaultFolder: Boolean,
    val contextLinkList: ContextLinkList?,
    val deletedAdvertCount: Int,
    val selfLink: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString() = name ?: ""

    companion object {
        /**
         * toAdvertFolderEntity uses this id when the DTO has no id.
         */
        const val INVALID_FOLDER_ID = -1L
        const val JOBS_FOLDER_ID = -99L

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvertFolderEntity> {
            // Reads in write order, and each presence flag consumes one int before its value, so a
            // skipped or reordered read shifts every later field.
            override fun createFromParcel(parcel: Parcel) = AdvertFolderEntity(
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else FavoriteAdsEntity.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcelableCreator<ContextLinkList>().createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<AdvertFolderEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        if (advertCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(advertCount)
        }
        if (favoriteAds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            favoriteAds.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (defaultFolder) 1 else 0)
        if (contextLinkList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contextLinkList.writeToParcel(parcel, flags)
        }
        // deletedAdvertCount is a non-null Int, so it is written without a presence flag.
        parcel.writeInt(deletedAdvertCount)
        parcel.writeString(selfLink)
    }

}
