/*
 * Holds the fields of a contact request for an advert, moves them through an Android Parcel, and
 * turns them into an AdvertRequestDto. The mailContent getter rebuilds the message text on every
 * read from the ticked suggestions and the custom text, and toDto sends that text. toDto also
 * sends the address fields only when shouldSendAddress is set. The body properties salutationText
 * and shouldSendAddress are not written to the parcel, so after a parcel round trip they are back
 * to null and false.
 */
package at.syrodor.models.addetail

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.addetail.model.ContactSuggestions
import at.syrodor.models.exclude.Exclude

class AdvertRequestEntity(
    var customRequestText: String? = "",
    @Exclude
    var defaultContactSuggestionTitle: String? = "",
    var fromFirstName: String? = null,
    var fromSurname: String? = null,
    var telephone: String? = null,
    var from: String? = null,
    var copyToSender: Boolean = false,
    var adId: String? = null,
    var adUuid: String? = null,
    var contactSuggestions: ContactSuggestions? = null,
    var contactSuggestionsCheckboxList: ArrayList<Boolean> = ArrayList(),
    var gender: String? = null,
    var streetNumber: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var shareTenantProfile: Boolean? = null,
) : Parcelable {

    @Exclude
    var salutationText: String? = null

    @Exclude
    var shouldSendAddress: Boolean = false

    var mailContent: String = ""
        get() {
            // The text is reset on every read, so reading it twice gives the same result instead
            // of adding the same lines again.
            field = ""
            var mailContentIndex = 0

            // The checkbox list is indexed in step with the suggestions, so it needs at least as
            // many entries as there are suggestions. For example, title "T", suggestions A and B,
            // checkboxes [true, false] and custom text "X" give "T\nA\nX".
            if (contactSuggestions != null && contactSuggestionsCheckboxList.contains(true)) {
                field = contactSuggestions?.title ?: defaultContactSuggestionTitle ?: ""
                contactSuggestions?.suggestions?.forEach {
                    if (contactSuggestionsCheckboxList[mailContentIndex]) {
                        field += "\n${it.contactFormText}"
                    }
                    mailContentIndex++
                }
            }
            if (!customRequestText.isNullOrEmpty()) {
                if (!customRequestText.isNullOrEmpty()) {
                    // The newline goes in only when text is already there, so custom text alone
                    // has no leading line break.
                    if (field.isNotEmpty()) {
                        field += "\n"
                    }
                    field += customRequestText
                }
            }

            return field
        }

    /**
     * Street, postcode and city become null unless shouldSendAddress is true, even when they are
     * filled in.
     */
    fun toDto(): AdvertRequestDto {
        return AdvertRequestDto(
            mailContent = mailContent,
            firstName = fromFirstName,
            lastName = fromSurname,
            telephone = telephone,
            from = from,
            copyToSender = copyToSender,
            adId = adId,
            adUuid = adUuid,
            salutation = salutationText,
            street = if (shouldSendAddress) streetNumber else null,
            postcode = if (shouldSendAddress) postalCode else null,
            city = if (shouldSendAddress) city else null,
            shareTenantProfile = shareTenantProfile,
        )
    }

    /**
     * The reads must keep the same order and types as writeToParcel. A nullable value is read as
     * an int flag, where 0 means null, followed by the value itself.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ContactSuggestions.CREATOR.createFromParcel(parcel),
        ArrayList<Boolean>().apply {
            // The list comes with its size first, then one int per entry, where anything other
            // than 0 means true.
            repeat(parcel.readInt()) {
                add(parcel.readInt() != 0)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customRequestText)
        parcel.writeString(defaultContactSuggestionTitle)
        parcel.writeString(fromFirstName)
        parcel.writeString(fromSurname)
        parcel.writeString(telephone)
        parcel.writeString(from)
        parcel.writeInt(if (copyToSender) 1 else 0)
        parcel.writeString(adId)
        parcel.writeString(adUuid)
        // The presence flag lets the constructor tell a missing object apart from one that is
        // there.
        if (contactSuggestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contactSuggestions?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(contactSuggestionsCheckboxList.size)
        contactSuggestionsCheckboxList.forEach {
            parcel.writeInt(it.toInt())
        }
        parcel.writeString(gender)
        parcel.writeString(streetNumber)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        // The local copy allows a smart cast. The three states are written as a flag and then 1 or
        // 0.
        val shareTenantProfile = this.shareTenantProfile
        if (shareTenantProfile == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(shareTenantProfile.toInt())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AdvertRequestEntity> {
        override fun createFromParcel(parcel: Parcel): AdvertRequestEntity {
            return AdvertRequestEntity(parcel)
        }

        override fun newArray(size: Int): Array<AdvertRequestEntity?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Turns true into 1 and false into 0 for the int-based parcel writes.
 */
private fun Boolean.toInt() = if (this) 1 else 0
