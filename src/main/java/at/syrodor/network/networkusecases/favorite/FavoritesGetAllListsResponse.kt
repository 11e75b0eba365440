/*
 * Wraps a FolderList so it can cross a Parcel: writeToParcel stores it as a single Serializable,
 * and the nested creator reads that one value back and casts it to FolderList.
 */
package at.syrodor.network.networkusecases.favorite

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.ad.FolderList

data class FavoritesGetAllListsResponse(
    val folderList: FolderList
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(folderList)
    }

    class FavoritesGetAllListsResponseCreator : Parcelable.Creator<FavoritesGetAllListsResponse?> {
        override fun createFromParcel(`in`: Parcel): FavoritesGetAllListsResponse? {
            return FavoritesGetAllListsResponse(
                `in`.readSerializable() as FolderList
            )
        }

        override fun newArray(size: Int): Array<FavoritesGetAllListsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The platform looks up the creator through this static field, which must be named
         * CREATOR, so it counts as used.
         */
        @Suppress("UNUSED") //creator is used
        @JvmField
        val CREATOR = FavoritesGetAllListsResponseCreator()
    }
}
