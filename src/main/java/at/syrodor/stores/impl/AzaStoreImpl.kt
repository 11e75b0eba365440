/*
 * Holds contact and location details and separate inquiry contact fields, mirrored between public
 * fields and keys in a preferences DataStore. load copies stored values into the fields, save
 * writes the non-null fields back, and clearAzaPreferences empties both the fields and the keys.
 * onUserLogin and updateFromUserData change the name and email fields and then call save
 * themselves; after setting other fields, callers must call save. categoryTree and
 * presaveConvertResult live only in memory.
 */
package at.syrodor.stores.impl

import at.syrodor.network_usecases.aza.PreSaveResult
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.convenience.datastore.editValuesDefault
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.removeKeysDefault
import at.syrodor.aza.bapAza.model.AzaCategoryTreeWithAttributes
import com.google.gson.Gson
import at.syrodor.models.common.UserData
import at.syrodor.models.location.LocationResult
import unnamed.buildFullName
import unnamed.runCoroutine

class AzaStoreImpl(
    private val dataStore: DataStore<Preferences>,
    private val gson: Gson
) {
    init {
        // Loads the stored values when the store is created
        runCoroutine { load() }
    }


    /**
     * Each nullable field here maps to one PREF_ key in load and save; a null value means save
     * writes nothing for it.
     */
    var fullName: String? = null

    var email: String? = null
        private set

    var address: String? = null

    var firstName: String? = null
        private set

    var lastName: String? = null
        private set

    var companyName: String? = null

    var phone: String? = null

    var location: String? = null

    /**
     * Non-null, with 0 as its cleared value; save always writes it, unlike the nullable fields.
     */
    var locationCountryId: Int = 0

    var locationResult: LocationResult? = null

    /**
     * Null only before load or after clearAzaPreferences, because load turns a missing key into 0
     * rather than null.
     */
    var locationSelected: Int? = null

    var locationPlz: String? = null

    /**
     * Not read by load, written by save or reset by clearAzaPreferences, so it exists only in
     * memory.
     */
    var categoryTree: AzaCategoryTreeWithAttributes? = null

    // The last presave conversion's answer (AzaController's save chain); kept in memory only.
    var presaveConvertResult: PreSaveResult? = null

    /**
     * The three inquiry fields use their own PREF_ANFRAGE_ keys and are left untouched by
     * clearAzaPreferences.
     */
    var inquiryName: String? = null

    var inquiryEmail: String? = null

    var inquiryPhone: String? = null

    /**
     * Missing string keys load as null and missing int keys as 0. The stored locations JSON is
     * parsed with the injected Gson, and a parse error is not caught here.
     */
    suspend fun load() {
        email = dataStore.getStringDefault("PREF_AZA_EMAIL", null)
        address = dataStore.getStringDefault("PREF_AZA_ADDRESS", null)
        firstName = dataStore.getStringDefault("PREF_AZA_FIRST_NAME", null)
        lastName = dataStore.getStringDefault("PREF_AZA_LAST_NAME", null)
        fullName = dataStore.getStringDefault("PREF_AZA_NAME", null)
        companyName = dataStore.getStringDefault("PREF_AZA_COMPANY_NAME", null)
        phone = dataStore.getStringDefault("PREF_AZA_PHONE", null)
        locationPlz = dataStore.getStringDefault("PREF_AZA_LOCATION_PLZ", null)
        locationSelected = dataStore.getIntDefault("PREF_AZA_LOCATION_SELECTED", 0)
        location = dataStore.getStringDefault("PREF_AZA_LOCATION", null)
        locationCountryId = dataStore.getIntDefault("PREF_AZA_LOCATION_COUNTRY_ID", 0)

        val locationResultString = dataStore.getStringDefault("PREF_AZA_LOCATIONS", null)
        locationResultString?.run {
            locationResult = gson.fromJson(locationResultString, LocationResult::class.java)
        }

        inquiryName = dataStore.getStringDefault("PREF_ANFRAGE_NAME", null)
        inquiryEmail = dataStore.getStringDefault("PREF_ANFRAGE_EMAIL", null)
        inquiryPhone = dataStore.getStringDefault("PREF_ANFRAGE_PHONE", null)
    }

    suspend fun save() {
        // All writes happen in one edit block. A null field skips its key, so the old stored value
        // survives; only clearAzaPreferences removes stored values.
        dataStore.editValuesDefault { preferences ->
            fullName?.let { preferences[stringPreferencesKey("PREF_AZA_NAME")] = it }
            email?.let { preferences[stringPreferencesKey("PREF_AZA_EMAIL")] = it }
            address?.let { preferences[stringPreferencesKey("PREF_AZA_ADDRESS")] = it }
            firstName?.let { preferences[stringPreferencesKey("PREF_AZA_FIRST_NAME")] = it }
            lastName?.let { preferences[stringPreferencesKey("PREF_AZA_LAST_NAME")] = it }
            companyName?.let { preferences[stringPreferencesKey("PREF_AZA_COMPANY_NAME")] = it }
            phone?.let { preferences[stringPreferencesKey("PREF_AZA_PHONE")] = it }
            location?.let { preferences[stringPreferencesKey("PREF_AZA_LOCATION")] = it }
            locationResult?.let {
                preferences[stringPreferencesKey("PREF_AZA_LOCATIONS")] = gson.toJson(it, LocationResult::class.java)
            }
            locationSelected?.let { preferences[intPreferencesKey("PREF_AZA_LOCATION_SELECTED")] = it }
            locationPlz?.let { preferences[stringPreferencesKey("PREF_AZA_LOCATION_PLZ")] = it }
            preferences[intPreferencesKey("PREF_AZA_LOCATION_COUNTRY_ID")] = locationCountryId
            inquiryName?.let { preferences[stringPreferencesKey("PREF_ANFRAGE_NAME")] = it }
            inquiryEmail?.let { preferences[stringPreferencesKey("PREF_ANFRAGE_EMAIL")] = it }
            inquiryPhone?.let { preferences[stringPreferencesKey("PREF_ANFRAGE_PHONE")] = it }
        }
    }

    /**
     * Số điện thoại, họ tên, email, location name, plz
     */
    suspend fun clearAzaPreferences() {
        fullName = null
        email = null
        address = null
        firstName = null
        lastName = null
        companyName = null
        phone = null
        location = null
        locationCountryId = 0
        locationResult = null
        locationSelected = null
        locationPlz = null
        // The same keys that save writes, minus the three inquiry keys, matching the fields reset
        // above.
        val keysToBeCleaned = arrayOf<Preferences.Key<*>>(
            stringPreferencesKey("PREF_AZA_NAME"),
            stringPreferencesKey("PREF_AZA_EMAIL"),
            stringPreferencesKey("PREF_AZA_ADDRESS"),
            stringPreferencesKey("PREF_AZA_FIRST_NAME"),
            stringPreferencesKey("PREF_AZA_LAST_NAME"),
            stringPreferencesKey("PREF_AZA_COMPANY_NAME"),
            stringPreferencesKey("PREF_AZA_PHONE"),
            stringPreferencesKey("PREF_AZA_LOCATION"),
            stringPreferencesKey("PREF_AZA_LOCATIONS"),
            intPreferencesKey("PREF_AZA_LOCATION_SELECTED"),
            stringPreferencesKey("PREF_AZA_LOCATION_PLZ"),
            intPreferencesKey("PREF_AZA_LOCATION_COUNTRY_ID"),
        )
        dataStore.removeKeysDefault(keysToBeCleaned)
    }

    suspend fun onUserLogin(email: String?, firstName: String?, lastName: String?) {
        // Any change of email, including from null to a value or from a value to null, wipes
        // stored contact and location data before the new values are recorded. If the email is the
        // same, the data is kept. Example: a stored null email and a login with a value clear
        // everything, then the new email and names are stored.
        if (this.email != email) {
            clearAzaPreferences()
        }
        this.email = email
        // Filled from the login only when empty, so an inquiry email the user already entered is
        // kept.
        if (this.inquiryEmail == null) {
            this.inquiryEmail = email
        }
        this.firstName = firstName
        this.lastName = lastName
        fullName = buildFullName(firstName, lastName)
        save()
    }

    /**
     * Unlike onUserLogin, this never clears data; a null name in userData sets the field to null,
     * but save leaves the stored name unchanged.
     */
    suspend fun updateFromUserData(userData: UserData) {
        firstName = userData.firstName
        lastName = userData.lastName
        fullName = buildFullName(firstName, lastName)
        save()
    }
}
