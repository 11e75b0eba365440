/*
 * Pairs a numeric alert id prefix with its name and makes the pair Parcelable by writing the Int,
 * then the String, and reading them back in that order.
 */
package at.syrodor.models.profile.useralert.entities

import android.os.Parcel
import android.os.Parcelable

data class UserAlertIdPrefixEntity(
    val idPrefix: Int,
    val prefixName: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idPrefix)
        parcel.writeString(prefixName)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserAlertIdPrefixEntity> {
        override fun createFromParcel(parcel: Parcel): UserAlertIdPrefixEntity =
            UserAlertIdPrefixEntity(parcel)

        override fun newArray(size: Int): Array<UserAlertIdPrefixEntity?> =
            arrayOfNulls(size)
    }

}
