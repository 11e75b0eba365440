/*
 * Holds an AdvertFolderItemList and passes it through a Parcel as one Serializable, which the
 * nested creator reads back and casts.
 */
package at.syrodor.network.networkusecases.favorite

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.model.ad.AdvertFolderItemList

class ReplaceExpiredAdResponse(val updatedFolder: AdvertFolderItemList) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(updatedFolder)
    }

    class ReplaceExpiredAdResponseCreator : Parcelable.Creator<ReplaceExpiredAdResponse?> {
        override fun createFromParcel(`in`: Parcel): ReplaceExpiredAdResponse? {
            // The cast throws if the parcel holds null or a serializable of another type, since
            // the constructor takes a non-null list.
            return ReplaceExpiredAdResponse(`in`.readSerializable() as AdvertFolderItemList)
        }

        override fun newArray(size: Int): Array<ReplaceExpiredAdResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("UNUSED") // used with CREATOR
        @JvmField
        val CREATOR = ReplaceExpiredAdResponseCreator()
    }
}
