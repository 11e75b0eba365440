package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.favorites.entities.AdvertFoldersEntity

data class FavoritesGetAllListsResponse(
    val folders: AdvertFoldersEntity
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only folders is written; the creator for kind 14 must read exactly one parcelable back
        // to match.
        parcel.writeParcelable(folders, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesGetAllListsResponse> = FavoriteFolderItemModelCreator(14)
    }
}
