/*
 * Holds the mutable fields of an ad report, the reason plus optional contact details and a
 * message, and copies them through a Parcel in declaration order.
 */
package at.syrodor.models.reportad

import android.os.Parcel
import android.os.Parcelable

class Report(
    var reason: String = "",
    var emailAddress: String? = "",
    var firstName: String? = "",
    var lastName: String? = "",
    var message: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reason)
        dest.writeString(emailAddress)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<Report> {
        /**
         * reason is non-null, so its slot is read with !!, while the other four fields accept null
         * as written.
         */
        override fun createFromParcel(parcel: Parcel) = Report(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Report?> {
            return arrayOfNulls(size)
        }
    }
}
