/*
 * Single-instance UnfollowAction that writes only the int 1 to a parcel and exposes the CREATOR
 * field Android looks up by name.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.ad_detail_jobs.um.UnfollowAction

object ParcelableEmptyObject : UnfollowAction() {

    @JvmField
    val CREATOR: Parcelable.Creator<ParcelableEmptyObject> = IntParcelCreator(6)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }
}
