/*
 * Holds one suggested line of request text with its sort order. It is written to a Parcel as an
 * int followed by the string.
 */
package at.syrodor.addetail.model

import android.os.Parcel
import android.os.Parcelable

data class ContactSuggestion(
    val sortOrder: Int,
    val contactFormText: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sortOrder)
        parcel.writeString(contactFormText)
    }

    companion object {
        @JvmField
        val CREATOR = ContactSuggestionCreator()
    }
}
