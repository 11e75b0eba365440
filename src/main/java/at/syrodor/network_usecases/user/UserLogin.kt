/*
 * Holds a login email and password, both empty by default, and carries them through an Android
 * Parcel. The email is written first and the password second, and the Parcel constructor reads
 * them back in that same order.
 */
package at.syrodor.network_usecases.user

import android.os.Parcel
import android.os.Parcelable

data class UserLogin(var email: String = "", var password: String = "") : Parcelable {
    override fun describeContents() = 0
    /**
     * If dest is null, nothing is written.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(email)
        dest?.writeString(password)
    }

    /**
     * A null string read from the parcel becomes empty, so both fields stay non-null.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: ""
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLogin> = object : Parcelable.Creator<UserLogin> {
            override fun createFromParcel(source: Parcel): UserLogin = UserLogin(source)
            override fun newArray(size: Int): Array<UserLogin?> = arrayOfNulls(size)
        }
    }
}
