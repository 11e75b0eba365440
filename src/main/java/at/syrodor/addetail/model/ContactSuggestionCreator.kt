/*
 * Reads a ContactSuggestion back as an int and then a string. A null string becomes an empty one
 * because contactFormText is non-null.
 */
package at.syrodor.addetail.model

import android.os.Parcel
import android.os.Parcelable

class ContactSuggestionCreator : Parcelable.Creator<ContactSuggestion?> {
    override fun createFromParcel(parcel: Parcel): ContactSuggestion {
        return ContactSuggestion(parcel.readInt(), parcel.readString() ?: "")
    }

    override fun newArray(size: Int): Array<ContactSuggestion?> {
        return arrayOfNulls(size)
    }
}
