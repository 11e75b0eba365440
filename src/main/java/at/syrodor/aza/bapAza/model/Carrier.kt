/*
 * Holds a shipping carrier's four text fields and converts them to and from an Android Parcel,
 * writing and reading the strings in one fixed order.
 */
package at.syrodor.aza.bapAza.model

import android.os.Parcel
import android.os.Parcelable

data class Carrier(
    val uuid: String,
    val description: String,
    val localitySelectorLink: String,
    val iconUrl: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(description)
        dest.writeString(localitySelectorLink)
        dest.writeString(iconUrl)
    }

    companion object CREATOR : Parcelable.Creator<Carrier> {
        override fun createFromParcel(parcel: Parcel): Carrier {
            // Reads the four strings in the order writeToParcel wrote them; reordering either side
            // would silently swap fields.
            return Carrier(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Carrier?> = arrayOfNulls(size)
    }
}
