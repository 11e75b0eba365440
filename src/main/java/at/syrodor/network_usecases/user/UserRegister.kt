/*
 * Holds the registration form's fields in mutable properties and lets Android pass them between
 * components as a Parcel.
 */
package at.syrodor.network_usecases.user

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
     * Reads fields in exactly the order writeToParcel writes them; a null string becomes empty,
     * and a boolean is true only when the int read is 1.
     */
    constructor(source: Parcel) : this(
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        1 == source.readInt(),
        source.readString() ?: "",
        1 == source.readInt()
    )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null dest writes nothing.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(firstName)
        dest?.writeString(email)
        dest?.writeString(password)
        dest?.writeInt(if (receiveNewsLetter) 1 else 0)
        dest?.writeString(gender)
        dest?.writeInt(if (acceptedTerms) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserRegister> = object : Parcelable.Creator<UserRegister> {
            override fun createFromParcel(source: Parcel): UserRegister {
                return UserRegister(source)
            }

            override fun newArray(size: Int): Array<UserRegister?> {
                return arrayOfNulls(size)
            }
        }
    }
}
