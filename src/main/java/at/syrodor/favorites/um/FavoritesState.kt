/*
 * Models the favorites screen as a closed set of Parcelable states so that any state can be
 * written to a Parcel and restored. Each singleton state writes one marker int, and its creator
 * returns the same instance when that int is nonzero. The data-carrying states write their fields
 * in a fixed order. The top-level creator classes must read those fields back in that same order.
 */
package at.syrodor.favorites.um

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.favorites.AdvertFolder
import at.syrodor.models.profile.favorites.FolderList

sealed class FavoritesState : Parcelable {

    object Loading : FavoritesState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The marker 1 is what createFromParcel checks; a zero would make the creator return
            // null instead of the singleton.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading?> = object : Parcelable.Creator<Loading?> {
            override fun createFromParcel(parcel: Parcel): Loading? {
                // Restoring yields the shared Loading instance, so identity checks against Loading
                // still hold after a round trip.
                return if (parcel.readInt() != 0) Loading else null
            }

            override fun newArray(i: Int): Array<Loading?> {
                return arrayOfNulls(i)
            }
        }
    }

    class Loaded(
        val folderListResponse: FolderList,
        val selectedFolderResponse: AdvertFolder,
    ) :
        FavoritesState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Order matters: LoadedCreator reads the FolderList first and the AdvertFolder second.
            parcel.writeSerializable(folderListResponse)
            parcel.writeSerializable(selectedFolderResponse)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loaded?> = LoadedCreator()
        }
    }

    object Initial : FavoritesState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Same marker scheme as Loading: the creator below maps a nonzero int back to the
            // Initial instance.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Initial?> = object : Parcelable.Creator<Initial?> {
            override fun createFromParcel(parcel: Parcel): Initial? {
                return if (parcel.readInt() != 0) Initial else null
            }

            override fun newArray(i: Int): Array<Initial?> {
                return arrayOfNulls(i)
            }
        }
    }

    class Error(val isOffline: Boolean) : FavoritesState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The flag is stored as an int, 1 for offline and 0 otherwise; ErrorCreator treats any
            // nonzero value as offline.
            parcel.writeInt(if (isOffline) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error?> = ErrorCreator()
        }
    }
}

/**
 * Loaded's companion CREATOR field points here. The casts throw if a value read back is null or of
 * another type, for example when the parcel was not written by Loaded.writeToParcel.
 */
class LoadedCreator : Parcelable.Creator<FavoritesState.Loaded?> {
    override fun createFromParcel(parcel: Parcel): FavoritesState.Loaded? {
        return FavoritesState.Loaded(
            parcel.readSerializable() as FolderList,
            parcel.readSerializable() as AdvertFolder,
        )
    }

    override fun newArray(i: Int): Array<FavoritesState.Loaded?> {
        return arrayOfNulls(i)
    }
}

class ErrorCreator : Parcelable.Creator<FavoritesState.Error?> {
    override fun createFromParcel(parcel: Parcel): FavoritesState.Error? {
        return FavoritesState.Error(parcel.readInt() != 0)
    }

    override fun newArray(i: Int): Array<FavoritesState.Error?> {
        return arrayOfNulls(i)
    }
}
