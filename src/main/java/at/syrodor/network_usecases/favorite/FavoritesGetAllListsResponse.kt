/*
 * Wraps a FolderList so it can travel in a Parcel. The whole list is stored with Java
 * serialization instead of field by field.
 */
package at.syrodor.network_usecases.favorite

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.favorites.FolderList

data class FavoritesGetAllListsResponse(val folderList: FolderList) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable needs FolderList to be Serializable. On reading, the cast back throws
        // if the value is null or of another type.
        parcel.writeSerializable(folderList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoritesGetAllListsResponse> {
        override fun createFromParcel(parcel: Parcel): FavoritesGetAllListsResponse {
            return FavoritesGetAllListsResponse(
                parcel.readSerializable() as FolderList
            )
        }

        override fun newArray(size: Int): Array<FavoritesGetAllListsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
