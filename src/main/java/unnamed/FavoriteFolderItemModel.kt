/*
 * Folder entry made Parcelable by hand, with fields written in declaration order and read back in
 * the same order. favAdsCount is the only mutable field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class FavoriteFolderItemModel(
    val name: String?,
    val folderId: Long?,
    var favAdsCount: Int?,
    val deleteFolderLink: String?,
    val isDefaultFolder: Boolean,
    val isJobsFolder: Boolean,
    val isSelectedFolder: Boolean,
) : Parcelable {

    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        val folderId = this.folderId
        // Nullable numbers get a leading presence flag: null writes just 0, and a value writes 1
        // and then the number.
        if (folderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(folderId)
        }
        val favAdsCount = this.favAdsCount
        if (favAdsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(favAdsCount)
        }
        parcel.writeString(this.deleteFolderLink)
        // Booleans go over as ints, 1 for true and 0 for false.
        parcel.writeInt(if (this.isDefaultFolder) 1 else 0)
        parcel.writeInt(if (this.isJobsFolder) 1 else 0)
        parcel.writeInt(if (this.isSelectedFolder) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteFolderItemModel> = object : Parcelable.Creator<FavoriteFolderItemModel> {
            // Reads must follow the exact order of writeToParcel. Any nonzero flag counts as
            // present, so a null folderId's single 0 skips readLong.
            override fun createFromParcel(parcel: Parcel) = FavoriteFolderItemModel(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<FavoriteFolderItemModel?> = arrayOfNulls(size)
        }
    }
}
