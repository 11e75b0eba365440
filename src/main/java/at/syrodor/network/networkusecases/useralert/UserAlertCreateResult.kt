/*
 * Parcelable result of creating a user alert, pairing the parsed UserAlert with the origin from
 * the request.
 */
package at.syrodor.network.networkusecases.useralert

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.useralert.model.UserAlert
import at.syrodor.useralert.screen.detail.UserAlertOrigin

data class UserAlertCreateResult(
    val userAlert: UserAlert,
    val origin: UserAlertOrigin,
) : Parcelable {
    /**
     * Computed again on each access: it is true when the alert's context links hold a
     * sellerProfile context.
     */
    val isSeller
        get() = userAlert.contextLinkList?.getContext("sellerProfile") != null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        userAlert.writeToParcel(dest, 0)
        // The origin is stored by enum name after the UserAlert data. On read, valueOf throws if
        // the name is null or unknown.
        dest.writeString(origin.name)
    }

    companion object CREATOR : Parcelable.Creator<UserAlertCreateResult> {
        override fun createFromParcel(parcel: Parcel) = UserAlertCreateResult(
            UserAlert.CREATOR.createFromParcel(parcel),
            UserAlertOrigin.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<UserAlertCreateResult>(size)
    }
}
