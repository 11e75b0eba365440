/*
 * Singleton Parcelable whose writeToParcel writes only the int 1 and whose describeContents
 * returns 0; CREATOR comes from IntParcelCreator(7).
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object NoOpParcelable : at.syrodor.ad_detail_jobs.um.UnfollowAction() {
    @JvmField
    val CREATOR: Parcelable.Creator<NoOpParcelable> =
        IntParcelCreator(7)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }
}
