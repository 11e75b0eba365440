/*
 * Models the result of loading favorite folders as a Parcelable: the loaded folders together with
 * the selected one, or an offline flag. Each subclass writes its fields into the Parcel, and its
 * CREATOR has to read them back in the same order and with the same types.
 */
package at.syrodor.favorites.screens.favoriteads.common.parcelables

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.favorites.entities.AdvertFolderEntity
import at.syrodor.models.profile.favorites.entities.AdvertFoldersEntity

abstract class FavoriteFoldersResult : Parcelable {

    class FoldersLoaded(val folders: AdvertFoldersEntity, val selectedFolder: AdvertFolderEntity) : FavoriteFoldersResult() {

        override fun describeContents(): Int = 0

        /**
         * The order is a rule: folders first, then selectedFolder. A creator that reads them in
         * any other order would assign each value to the wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(folders, flags)
            parcel.writeParcelable(selectedFolder, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FoldersLoaded> = FolderPairCreator()
        }
    }

    class FoldersOffline(val isOffline: Boolean) : FavoriteFoldersResult() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The Boolean is stored as an int, 1 for true and 0 for false, so the creator has to
            // read exactly one int.
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FoldersOffline> = BooleanStateCreator()
        }
    }
}
