/*
 * Holds a login email and password and passes them through Android Parcels: writeToParcel writes
 * them, and CREATOR rebuilds the object through the Parcel constructor.
 */
package at.syrodor.network.networkusecases.user

import android.os.Parcel
import android.os.Parcelable

data class UserLogin(
    var email: String = "",
    var password: String = ""
) : Parcelable {

    /**
     * Reads email first and then password, in the same order writeToParcel writes them; reordering
     * either side would swap the two fields.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeString(email)
        parcel?.writeString(password)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLogin> = object : Parcelable.Creator<UserLogin> {
            override fun createFromParcel(source: Parcel): UserLogin = UserLogin(source)
            override fun newArray(size: Int): Array<UserLogin?> = arrayOfNulls(size)
        }
    }
}
