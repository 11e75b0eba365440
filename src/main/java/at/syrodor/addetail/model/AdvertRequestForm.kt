/*
 * Holds the fields of a contact request about an ad. The mailContent getter pairs
 * contactSuggestions with contactSuggestionsCheckboxList by position and stores the result in its
 * backing field. writeToParcel writes every field in a fixed order that AdvertRequestFormCreator
 * must read back the same way.
 */
package at.syrodor.addetail.model

import android.os.Parcel
import android.os.Parcelable
import app.common.util.StringUtils

class AdvertRequestForm(
    var customRequestText: String? = null,
    var fromFullName: String? = null,
    var telephone: String? = null,
    var from: String? = null,
    var copyToSender: Boolean = false,
    var adId: String? = null,
    var contactSuggestions: ContactSuggestions? = null,
    var contactSuggestionsCheckboxList: ArrayList<Boolean> = ArrayList()
) : Parcelable {
    // Built from the suggestion title, the checked suggestions and the custom text
    var mailContent: String? = null
        get() = if (contactSuggestions != null && contactSuggestionsCheckboxList.contains(true)) {
            val currentSuggestions = contactSuggestions
            field = currentSuggestions?.title
            if (currentSuggestions != null) {
                val suggestions = currentSuggestions.suggestions
                if (suggestions != null) {
                    var i = 0
                    for (contactSuggestion in suggestions) {
                        // Checkbox i belongs to suggestion i, so the checkbox list needs at least
                        // as many entries as there are suggestions.
                        val checkboxValue = contactSuggestionsCheckboxList[i]
                        if (checkboxValue) {
                            field = field + "\n" + contactSuggestion.contactFormText
                        }
                        i++
                    }
                }
            }
            // Example: title "T", suggestions "A" and "B" with checks [true, false] and custom
            // text "C" give "T\nA\nC". The newline is added only when text already comes before
            // the custom text.
            if (StringUtils.isNotEmpty(customRequestText)) {
                if (StringUtils.isNotEmpty(field)) {
                    field = field + "\n"
                }
                field = field + customRequestText
            }
            field
        } else {
            // With no suggestions or nothing ticked, the body is just the custom text, which may
            // be null.
            field = customRequestText
            field
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customRequestText)
        parcel.writeString(fromFullName)
        parcel.writeString(telephone)
        parcel.writeString(from)
        parcel.writeInt(if (copyToSender) 1 else 0)
        parcel.writeString(adId)
        // A 0/1 flag tells the reader whether nested suggestions follow.
        parcel.writeInt(if (contactSuggestions != null) 1 else 0)
        contactSuggestions?.writeToParcel(parcel, 0)
        // The size comes before the flags so the reader knows how many ints to consume.
        parcel.writeInt(contactSuggestionsCheckboxList.size)
        for (element in contactSuggestionsCheckboxList) {
            parcel.writeInt(if (element) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AdvertRequestFormCreator()
    }
}
