/*
 * Carries a titled list of contact suggestions through an Android Parcel. writeToParcel writes the
 * title, then the list size, then each suggestion in order. CREATOR reads them back in that same
 * order, so any change to one side must be mirrored in the other.
 */
package at.syrodor.addetail.model

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.R
import app.core.util.StringResources

/**
 * When the caller omits a title, it is looked up from string resources at construction time.
 */
data class ContactSuggestions(
    val title: String = StringResources.getString(R.string.contact_suggestion_title),
    val suggestions: List<ContactSuggestion>
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(title)
        // The size tells the reader how many suggestion records follow.
        dest.writeInt(suggestions.size)
        for (suggestion in suggestions) {
            suggestion.writeToParcel(dest, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactSuggestions> =
            object : Parcelable.Creator<ContactSuggestions> {
                override fun createFromParcel(parcel: Parcel): ContactSuggestions {
                    // Throws if the parcel holds a null string at this position.
                    val title = parcel.readString()!!
                    var count = parcel.readInt()
                    val suggestions = ArrayList<ContactSuggestion>(count)
                    // Counts down from the written size, so a size of 0 reads no suggestions.
                    while (count != 0) {
                        suggestions.add(ContactSuggestion.CREATOR.createFromParcel(parcel))
                        count--
                    }
                    return ContactSuggestions(title, suggestions)
                }

                override fun newArray(size: Int): Array<ContactSuggestions?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
