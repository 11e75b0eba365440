/*
 * Holds five nullable contact strings and passes them through a Parcel in one fixed order.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable

data class Contact(
    val url: String?,
    val phone: String?,
    val phone2: String?,
    val fax: String?,
    val email: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the argument order in createFromParcel, or values land
        // in the wrong fields without any error.
        dest.writeString(url)
        dest.writeString(phone)
        dest.writeString(phone2)
        dest.writeString(fax)
        dest.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
