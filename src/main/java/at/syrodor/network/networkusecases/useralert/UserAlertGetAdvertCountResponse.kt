/*
 * Parcelable wrapper for an optional advert count, written as a presence flag followed by the
 * value when it is present.
 */
package at.syrodor.network.networkusecases.useralert

import android.os.Parcel
import android.os.Parcelable

data class UserAlertGetAdvertCountResponse(
    var advertCount: Int?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (advertCount != null) {
            dest.writeInt(1)
            // The !! is needed because advertCount is a mutable var, so Kotlin cannot smart-cast
            // it after the null check.
            dest.writeInt(advertCount!!)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserAlertGetAdvertCountResponse> {
        override fun createFromParcel(parcel: Parcel) = UserAlertGetAdvertCountResponse(
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<UserAlertGetAdvertCountResponse>(size)
    }
}
