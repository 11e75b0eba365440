/*
 * Holds an optional advert count from a response and copies it through an Android Parcel as a
 * presence flag, followed by the value when one is present.
 */
package at.syrodor.network_usecases.useralert

import android.os.Parcel
import android.os.Parcelable

data class UserAlertGetAdvertCountResponse(var advertCount: Int?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertGetAdvertCountResponse> = object : Parcelable.Creator<UserAlertGetAdvertCountResponse> {
            override fun createFromParcel(source: Parcel): UserAlertGetAdvertCountResponse = UserAlertGetAdvertCountResponse(source)
            override fun newArray(size: Int): Array<UserAlertGetAdvertCountResponse?> = arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A count of 0 is written as 1, 0 and read back as 0; only a null count produces the lone
        // flag 0.
        advertCount?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
    }
}
