/*
 * Wraps a favorites folder entity so that a response can travel inside a Parcel, writing the
 * entity as a nested parcelable and rebuilding it through CREATOR.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.favorites.entities.AdvertFoldersEntity

data class FavoritesGetAllListsResponse(
    val folders: AdvertFoldersEntity
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only folders is written; the creator reads exactly one parcelable back to match.
        parcel.writeParcelable(folders, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesGetAllListsResponse> = object : Parcelable.Creator<FavoritesGetAllListsResponse> {
            override fun createFromParcel(parcel: Parcel): FavoritesGetAllListsResponse =
                FavoritesGetAllListsResponse(
                    parcel.readParcelable<AdvertFoldersEntity>(AdvertFoldersEntity::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<FavoritesGetAllListsResponse?> = arrayOfNulls(size)
        }
    }
}
