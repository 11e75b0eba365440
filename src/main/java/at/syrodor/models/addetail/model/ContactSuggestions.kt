/*
 * A titled list of contact suggestions. It is parceled as the title, then an element count, then
 * each suggestion's fields inline. The creator reads the count first and then rebuilds that many
 * suggestions in order.
 */
package at.syrodor.models.addetail.model

import android.os.Parcel
import android.os.Parcelable

data class ContactSuggestions(
        val title: String,
        val suggestions: List<ContactSuggestion>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The count tells the reader how many inline suggestions follow. An empty list writes 0
        // and reads back as an empty list.
        dest.writeInt(suggestions.size)
        for (suggestion in suggestions) {
            suggestion.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactSuggestions> {
            override fun createFromParcel(parcel: Parcel): ContactSuggestions {
                val title = parcel.readString()!!
                val count = parcel.readInt()
                val list = ArrayList<ContactSuggestion>(count)
                repeat(count) {
                    list.add(ContactSuggestion.CREATOR.createFromParcel(parcel))
                }
                return ContactSuggestions(title, list)
            }

            override fun newArray(size: Int) = arrayOfNulls<ContactSuggestions>(size)
        }
    }
}
