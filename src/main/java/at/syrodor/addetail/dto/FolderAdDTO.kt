/*
 * Holds whether an ad is saved in a folder plus its context links, parcels both, and picks out the
 * folder-save link's URI. The link list is written as a presence flag, then a count, then each
 * link as a Serializable, and createFromParcel reads them back in exactly that order.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.common.ContextLink

class FolderAdDTO(
        var savedInFolder: Boolean, var contextLinkList: List<ContextLink>?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FolderAdDTO> {

            override fun createFromParcel(parcel: Parcel): FolderAdDTO {
                val savedInFolder = parcel.readInt() != 0
                val contextLinkList: ArrayList<ContextLink>?
                if (parcel.readInt() != 0) {
                    var count = parcel.readInt()
                    contextLinkList = ArrayList(count)
                    // Reads count links. A list of two links is stored as 1, 2, link, link after
                    // the saved flag.
                    while (count != 0) {
                        contextLinkList.add(parcel.readSerializable() as ContextLink)
                        count--
                    }
                } else {
                    contextLinkList = null
                }
                return FolderAdDTO(savedInFolder, contextLinkList)
            }

            override fun newArray(size: Int): Array<FolderAdDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (savedInFolder) 1 else 0)
        val links = contextLinkList
        if (links != null) {
            parcel.writeInt(1)
            parcel.writeInt(links.size)
            for (link in links) {
                parcel.writeSerializable(link)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the uri of the first link whose id is getFolderSaveLinks. Returns null when the list
     * is null or has no such link.
     */
    fun getSaveInFolderUri(): String? {
        contextLinkList?.let {
            return it.find {
                it.id == "getFolderSaveLinks"
            }?.uri
        }
        return null
    }
}
