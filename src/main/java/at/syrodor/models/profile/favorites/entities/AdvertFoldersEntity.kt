/*
 * Parcelable wrapper for the list of favorites folders and their context links, which can also
 * find the default folder. The parcel holds a presence flag for the list, then the list size, then
 * each folder as AdvertFolderEntity writes it. A presence flag and the context links come last.
 * createFromParcel reads these back in that order.
 */
package at.syrodor.models.profile.favorites.entities

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

class AdvertFoldersEntity(
    val advertFoldersList: List<AdvertFolderEntity>?,
    val contextLinkList: ContextLinkList?
) : Parcelable {

    /**
     * Set only by getDefaultFolderId as a side effect and never parcelled, so a rebuilt instance
     * starts with null here.
     */
    private var defaultFolder: AdvertFolderEntity? = null

    /**
     * Returns the id of the first folder whose defaultFolder is true and caches that folder. For
     * example, flags false, true, true give the second folder's id. When the list is null, empty
     * or has no default folder, it returns 0, not INVALID_FOLDER_ID.
     */
    fun getDefaultFolderId(): Long {
        var folderId: Long = 0
        advertFoldersList?.let {
            run loop@{
                it.forEach { folder ->
                    if (folder.defaultFolder) {
                        folderId = folder.id
                        defaultFolder = folder
                        return@loop
                    }
                }
            }
        }
        return folderId
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then size, then each folder
        if (advertFoldersList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(advertFoldersList.size)
            advertFoldersList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (contextLinkList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contextLinkList.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdvertFoldersEntity> {
            override fun createFromParcel(parcel: Parcel): AdvertFoldersEntity {
                val advertFolderList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<AdvertFolderEntity>(size).apply {
                        repeat(size) { add(AdvertFolderEntity.CREATOR.createFromParcel(parcel)) }
                    }
                }
                return AdvertFoldersEntity(
                    advertFolderList,
                    if (parcel.readInt() == 0) null else parcelableCreator<ContextLinkList>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AdvertFoldersEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
