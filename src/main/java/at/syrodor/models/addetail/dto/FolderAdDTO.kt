/*
 * Holds whether an ad is saved in a folder and its context links, and finds the link with id
 * "getFolderSaveLinks". The parcel holds a boolean int, a null marker, the list size and each
 * link; CREATOR reads them in that order.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.common.ContextLink

class FolderAdDTO(
  var savedInFolder: Boolean,
  var contextLinkList: List<ContextLink>?
) : Parcelable {
  fun getSaveInFolderUri(): String? {
    // Returns the uri of the first link with that id, or null when the list is null or no link
    // matches.
    return contextLinkList?.find { it.id == "getFolderSaveLinks" }?.uri
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (savedInFolder) 1 else 0)
    val contextLinkList = contextLinkList
    if (contextLinkList == null) {
      parcel.writeInt(0)
    } else {
      // presence marker, then size, then the links
      parcel.writeInt(1)
      parcel.writeInt(contextLinkList.size)
      for (field in contextLinkList) {
        // writeParcelable stores the link's class name before the link, so that readParcelable can
        // rebuild it with the given class loader.
        parcel.writeParcelable(field as Parcelable, flags)
      }
    }
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FolderAdDTO> =
        object : Parcelable.Creator<FolderAdDTO> {
          @Suppress("UNCHECKED_CAST")
          override fun createFromParcel(parcel2: Parcel) = FolderAdDTO(
              parcel2.readInt() != 0,
              (if (parcel2.readInt() == 0) null else {
                val size = parcel2.readInt()
                val list = ArrayList<ContextLink?>(size)
                repeat(size) {
                  list.add(parcel2.readParcelable(FolderAdDTO::class.java.classLoader))
                }
                list as List<ContextLink>
              })
          )

          override fun newArray(size: Int): Array<FolderAdDTO?> {
            return arrayOfNulls(size)
          }
        }
  }
}
