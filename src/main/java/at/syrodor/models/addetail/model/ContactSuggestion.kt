/*
 * One suggested contact text with its sort order. It is parceled as an int followed by a string,
 * and the creator reads them back in that order.
 */
package at.syrodor.models.addetail.model

import android.os.Parcel
import android.os.Parcelable

data class ContactSuggestion(
        val sortOrder: Int,
        val contactFormText: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sortOrder)
        dest.writeString(contactFormText)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactSuggestion> {
            override fun createFromParcel(parcel: Parcel) = ContactSuggestion(
                    parcel.readInt(),
                    parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ContactSuggestion>(size)
        }
    }
}
