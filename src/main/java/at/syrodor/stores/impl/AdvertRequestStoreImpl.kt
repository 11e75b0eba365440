/*
 * Builds the contact form for an advert request from stored preferences and the user profile, and
 * keeps the sender details of a sent form for later reuse. restoreLastAdvertRequestForm first
 * tries a whole form stored as Gson JSON. If that fails, it assembles a new form field by field,
 * each from its own preference key or from the profile. saveLastSentAdvertRequestForm writes those
 * same per-field keys, so a later restore for another advert starts from the last sent sender
 * details.
 */
package at.syrodor.stores.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.setString
import at.syrodor.models.addetail.AdvertRequestEntity
import at.syrodor.models.addetail.model.ContactSuggestions
import com.google.gson.Gson
import unnamed.UserProfileRepository

/**
 * userDataHolder is cast to UserDetailsInfoStoreImpl whenever a field falls through to the
 * profile, so any other UserProfileRepository passed here makes restore throw ClassCastException
 * at that point.
 */
class AdvertRequestStoreImpl(
    val dataStore: DataStore<Preferences>,
    private val userDataHolder: UserProfileRepository,
    private val gson: Gson,
) {
    /**
     * Returns the stored form only when its adId equals the requested one, and two nulls count as
     * equal. In that case adUuid, productSuggestions and contactFormID are ignored; otherwise a
     * fresh form is built from these arguments.
     */
    suspend fun restoreLastAdvertRequestForm(
        adId: String?,
        adUuid: String?,
        productSuggestions: ContactSuggestions?,
        contactFormID: String?
    ): AdvertRequestEntity? {
        val lastForm: String? =
            dataStore.getStringDefault("PREF_LAST_ADVERT_REQUEST_KEY", null)
        if (lastForm != null) {
            // A stored string that is not valid JSON for AdvertRequestEntity makes Gson throw
            // here, and the exception leaves this method.
            val advertRequestEntity =
                gson.fromJson(lastForm, AdvertRequestEntity::class.java)
            // check if stored form is for same adId as te one currently requested
            if (advertRequestEntity.adId == adId) {
                return advertRequestEntity

            }
        }

        //populate new AdvertRequestForm and return, may be item has already field saved in datastore
        val advertRequestEntity = AdvertRequestEntity(null, contactFormID).apply {
            this.adId = adId
            this.adUuid = adUuid
            // Each field prefers the value last saved by saveLastSentAdvertRequestForm, then the
            // profile value, then an empty string. For example, with no saved phone and a profile
            // telephone set, the profile telephone is used.
            telephone = dataStore.getStringDefault("PREF_LAST_ADVERT_REQUEST_PHONE_KEY", null)
                ?: (userDataHolder as UserDetailsInfoStoreImpl).userData?.telephone ?: ""
            from =
                dataStore.getStringDefault("PREF_LAST_ADVERT_REQUEST_EMAIL_KEY", null)
                    ?: (userDataHolder as UserDetailsInfoStoreImpl).userData?.emailAddress ?: ""
            fromFirstName =
                dataStore.getStringDefault("PREF_LAST_ADVERT_REQUEST_FIRST_NAME_KEY", null)
                    ?: (userDataHolder as UserDetailsInfoStoreImpl).userData?.firstName ?: ""
            fromSurname =
                dataStore.getStringDefault("PREF_LAST_ADVERT_REQUEST_SURNAME_KEY", null)
                    ?: (userDataHolder as UserDetailsInfoStoreImpl).userData?.lastName ?: ""
            gender =
                dataStore.getStringDefault("PREF_LAST_ADVERT_REQUEST_GENDER_KEY", null)
                    ?: (userDataHolder as UserDetailsInfoStoreImpl).userData?.gender ?: ""
            // Street number has no profile fallback, so it stays empty until a form with one has
            // been saved.
            streetNumber =
                dataStore.getStringDefault("PREF_LAST_ADVERT_REQUEST_STREET_NUMBER_KEY", null)
                    ?: ""
            postalCode =
                dataStore.getStringDefault("PREF_LAST_ADVERT_REQUEST_POSTAL_CODE_KEY", null)
                    ?: (userDataHolder as UserDetailsInfoStoreImpl).userData?.addressPostcode ?: ""
            city =
                dataStore.getStringDefault("PREF_LAST_ADVERT_REQUEST_CITY_KEY", null)
                    ?: (userDataHolder as UserDetailsInfoStoreImpl).userData?.address3 ?: ""
        }
        //populate productsuggestions and SelectionList if needed
        productSuggestions?.let {
            //populate productsuggestions and SelectionList if needed
            advertRequestEntity.contactSuggestions = it
            // One false per suggestion keeps the checkbox list index-aligned with the suggestions,
            // so three suggestions give [false, false, false].
            val itemsChecked = ArrayList<Boolean>()
            it.suggestions.map {
                itemsChecked.add(false)
            }
            advertRequestEntity.contactSuggestionsCheckboxList = itemsChecked
        }

        return advertRequestEntity
    }

    /**
     * A null entity writes nothing. Otherwise each field goes to its own key in a separate write,
     * with errors passed to an empty onError handler.
     */
    suspend fun saveLastSentAdvertRequestForm(advertRequestEntity: AdvertRequestEntity?) {
        // save last used entries for the contact form - not the full contact form
        advertRequestEntity?.let { savedForm ->
            dataStore.setString(
                key = "PREF_LAST_ADVERT_REQUEST_EMAIL_KEY",
                value = savedForm.from,
                onError = {}
            )
            dataStore.setString(
                key = "PREF_LAST_ADVERT_REQUEST_PHONE_KEY",
                value = savedForm.telephone,
                onError = {}
            )
            dataStore.setString(
                key = "PREF_LAST_ADVERT_REQUEST_FIRST_NAME_KEY",
                value = savedForm.fromFirstName,
                onError = {}
            )
            dataStore.setString(
                key = "PREF_LAST_ADVERT_REQUEST_SURNAME_KEY",
                value = savedForm.fromSurname,
                onError = {}
            )
            dataStore.setString(
                key = "PREF_LAST_ADVERT_REQUEST_GENDER_KEY",
                value = savedForm.gender,
                onError = {}
            )
            dataStore.setString(
                key = "PREF_LAST_ADVERT_REQUEST_STREET_NUMBER_KEY",
                value = savedForm.streetNumber,
                onError = {}
            )
            dataStore.setString(
                key = "PREF_LAST_ADVERT_REQUEST_POSTAL_CODE_KEY",
                value = savedForm.postalCode,
                onError = {}
            )
            // These keys must match the ones read in restoreLastAdvertRequestForm, or the saved
            // values will not be picked up there.
            dataStore.setString(
                key = "PREF_LAST_ADVERT_REQUEST_CITY_KEY",
                value = savedForm.city,
                onError = {}
            )

        }
    }


}
