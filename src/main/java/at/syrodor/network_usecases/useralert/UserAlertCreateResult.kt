/*
 * Pairs a created user alert with the origin it came from and copies both through an Android
 * Parcel, the alert as a nested Parcelable and the origin as its constant name.
 */
package at.syrodor.network_usecases.useralert

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.profile.useralert.UserAlert
import at.syrodor.useralert.screen.detail.UserAlertOrigin

data class UserAlertCreateResult(
    val userAlert: UserAlert,
    val origin: UserAlertOrigin
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAlertCreateResult> = object : Parcelable.Creator<UserAlertCreateResult> {
            override fun createFromParcel(source: Parcel): UserAlertCreateResult = UserAlertCreateResult(source)
            override fun newArray(size: Int): Array<UserAlertCreateResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * True only when the alert has a context link list and that list's lookup for "sellerProfile"
     * returns non-null.
     */
    val isSeller: Boolean get() = userAlert.contextLinkList?.getContext("sellerProfile") != null

    /**
     * Reads in write order; valueOf throws for a name matching no constant.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<UserAlert?>(UserAlertCreateResult::class.java.classLoader)!!,
            UserAlertOrigin.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(userAlert, flags)
        writeString(origin.name)
    }
}
