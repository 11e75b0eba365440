package at.syrodor.models.addetail

import android.os.Parcelable
import at.syrodor.models.addetail.model.ContactSuggestions
import at.syrodor.models.exclude.Exclude
import kotlinx.android.parcel.Parcelize

@Parcelize
class AdvertRequestForm(
    // general
    var customRequestText: String? = "",
    @Exclude
    var defaultContactSuggestionTitle: String? = "", // in case no suggestions are available
    // sender
    var fromFirstName: String? = null,
    var fromSurname: String? = null, // adaptNameInModel defines fromFullName
    var fromFullName: String? = "",
    var telephone: String? = null,
    var from: String? = null,
    var copyToSender: Boolean = false,
    // advert
    var adId: String? = null,
    var contactSuggestions: ContactSuggestions? = null,
    var contactSuggestionsCheckboxList: ArrayList<Boolean> = ArrayList(),
    // contact page address
    var gender: String? = null,
    var streetNumber: String? = null,
    var postalCode: String? = null,
    var city: String? = null
) : Parcelable {
    /**
     * Put in front of the address line; when null, appendAddress is never called and no address is
     * added.
     */
    @Exclude
    var addressPrefix: String? = null

    @Exclude
    var salutationText: String? = null

    // rebuilt from the form's state on every read
    var mailContent: String = ""
        get() {
            // Clearing the backing field first means any value assigned through the setter is
            // replaced on the next read.
            field = ""
            if (hasCheckedContactSuggestions()) field = appendContactSuggestions(field)
            if (!customRequestText.isNullOrEmpty()) field = appendCustomRequestText(field)
            // With neither checked suggestions nor custom text, the mail stays empty and no
            // salutation or address is added.
            if (field.isEmpty()) return field
            salutationText?.let { field = appendSalutation(field, it) }
            addressPrefix?.let { field = appendAddress(field, it) }
            return field
        }

    /**
     * With first name "A" and surname "B", fromFullName becomes "A B"; with an empty surname, it
     * stays the first name, even if that is null.
     */
    fun adaptNameInModel() {
        fromFullName = fromFirstName
        // The surname is appended only when it is non-empty. If fromFirstName is null or empty,
        // the surname alone is used.
        fromSurname.takeIf { !it.isNullOrEmpty() }?.let {
            fromFullName = if (fromFullName.isNullOrEmpty()) it else "$fromFullName $it"
        }
    }

    /**
     * With street "S 1", an empty postal code and city "C", the joined address is "S 1, C", placed
     * after addressPrefix on a new line if text is not empty.
     */
    fun appendAddress(
        text: String,
        addressPrefix: String
    ): String {
        var text = text
        var address = ""
        streetNumber.takeIf { !it.isNullOrEmpty() }?.let {
            address += "$it, "
        }
        postalCode.takeIf { !it.isNullOrEmpty() }?.let {
            address += "$it, "
        }
        city.takeIf { !it.isNullOrEmpty() }?.let {
            address += "$it, "
        }
        if (address.isNotEmpty()) {
            address = address.removeSuffix(", ")
            if (text.isNotEmpty()) text += "\n"
            text += addressPrefix + address
        }
        return text
    }

    /**
     * The text argument is not used; the result starts from the title. The checkbox list is read
     * by the same index as each suggestion, so a shorter list throws IndexOutOfBoundsException.
     */
    fun appendContactSuggestions(text: String): String {
        var suggestionTitle = contactSuggestions?.title ?: defaultContactSuggestionTitle ?: ""
        contactSuggestions?.suggestions?.forEachIndexed { i, suggestion ->
            if (contactSuggestionsCheckboxList[i]) {
                suggestionTitle += "\n" + suggestion.contactFormText
            }
        }
        return suggestionTitle
    }

    fun appendCustomRequestText(text: String): String {
        var text = text
        if (customRequestText.isNullOrEmpty()) return text
        if (text.isNotEmpty()) text += "\n"
        text += customRequestText
        return text
    }

    fun appendSalutation(
        text: String,
        salutation: String
    ): String {
        var text = text
        // The salutation is added only when gender is set.
        if (gender.isNullOrEmpty()) return text
        if (text.isNotEmpty()) text += "\n"
        text += salutation
        return text
    }

    fun hasCheckedContactSuggestions() =
        contactSuggestions != null && contactSuggestionsCheckboxList.contains(true)
}
