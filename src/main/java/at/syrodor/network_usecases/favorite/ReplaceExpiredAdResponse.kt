/*
 * Wraps an updated AdvertFolderItemList for passing through a Parcel, using Java serialization. As
 * a plain class rather than a data class, it compares by identity.
 */
package at.syrodor.network_usecases.favorite

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.favorites.AdvertFolderItemList

class ReplaceExpiredAdResponse(val updatedFolder: AdvertFolderItemList) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The single serialized object is the parcel's only content, and createFromParcel casts it
        // straight back to AdvertFolderItemList.
        parcel.writeSerializable(updatedFolder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplaceExpiredAdResponse> {
        override fun createFromParcel(parcel: Parcel): ReplaceExpiredAdResponse {
            return ReplaceExpiredAdResponse(
                parcel.readSerializable() as AdvertFolderItemList
            )
        }

        override fun newArray(size: Int): Array<ReplaceExpiredAdResponse?> {
            return arrayOfNulls(size)
        }
    }
}
