/*
 * Parcelable states for the favorite folders screen: an offline flag, or the regular folders
 * paired with the jobs folder. Each subclass writes its fields to a Parcel and exposes a static
 * CREATOR, which Android looks up by that name when rebuilding the object.
 */
package at.syrodor.favorites.screens.favoriteads.jobs.parcelables

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.favorites.entities.AdvertFoldersEntity
import at.syrodor.models.profile.favorites.jobs.entities.JobsAdvertFolderEntity

abstract class FavoriteFoldersState : Parcelable {
    class OfflineState(val isOffline: Boolean) : FavoriteFoldersState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The boolean is stored as an int: 1 when offline, 0 otherwise.
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OfflineState> = JobsBooleanFlagCreator()
        }
    }

    class FoldersState(
        val folders: AdvertFoldersEntity,
        val jobsFolder: JobsAdvertFolderEntity
    ) : FavoriteFoldersState(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The creator must read these back in the same order: folders first, then jobsFolder.
            parcel.writeParcelable(folders, flags)
            parcel.writeParcelable(jobsFolder, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FoldersState> = JobsFolderPairCreator()
        }
    }
}
