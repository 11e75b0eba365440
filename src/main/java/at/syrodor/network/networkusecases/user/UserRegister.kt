/*
 * Holds registration form input and passes it through Android Parcels. writeToParcel writes six
 * values in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package at.syrodor.network.networkusecases.user

import android.os.Parcel
import android.os.Parcelable

data class UserRegister(
    var firstName: String = "",
    var email: String = "",
    var password: String = "",
    var receiveNewsLetter: Boolean = false,
    var gender: String = "",
    var acceptedTerms: Boolean = false
) : Parcelable {

    /**
     * The flags are rebuilt from ints. Only a stored 1 gives true, so 0 or any other value reads
     * as false.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        1 == source.readInt(),
        source.readString(),
        1 == source.readInt()
    )


    override fun describeContents() = 0

    override fun writeToParcel(writeParcel: Parcel?, flags: Int) {
        writeParcel?.writeString(this@UserRegister.firstName)
        writeParcel?.writeString(this@UserRegister.email)
        writeParcel?.writeString(this@UserRegister.password)
        // Stores true as 1 and false as 0, the encoding that the constructor's 1 == readInt()
        // check decodes.
        writeParcel?.writeInt((if (this@UserRegister.receiveNewsLetter) 1 else 0))
        writeParcel?.writeString(this@UserRegister.gender)
        writeParcel?.writeInt((if (this@UserRegister.acceptedTerms) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRegister> = object : Parcelable.Creator<UserRegister> {
            override fun createFromParcel(source: Parcel): UserRegister = UserRegister(source)
            override fun newArray(size: Int): Array<UserRegister?> = arrayOfNulls(size)
        }
    }
}
