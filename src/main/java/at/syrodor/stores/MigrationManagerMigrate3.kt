package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import at.syrodor.convenience.datastore.getBoolean
import at.syrodor.convenience.datastore.getInt
import at.syrodor.convenience.datastore.getString
import at.syrodor.convenience.datastore.putInt
import at.syrodor.convenience.datastore.putPreference
import at.syrodor.convenience.datastore.putString

// Copies the values of the old preference store into the new preferences.
internal suspend fun migrate3(preferences: MutablePreferences) {
    // Old string values are read with a null default and handed straight to the new keys.
    preferences.putString("PREF_USER_EMAIL", MigrationManager.dataStore.getString(
        "lastEmail", null
    ))
    preferences.putString("PREF_USER_PASSWORD", MigrationManager.dataStore.getString(
        "password", null
    ))

    preferences.putString("PREF_ANFRAGE_NAME", MigrationManager.dataStore.getString(
        "anfrageName", null
    ))
    preferences.putString("PREF_ANFRAGE_PHONE", MigrationManager.dataStore.getString(
        "anfragePhone", null
    ))
    preferences.putString("PREF_ANFRAGE_EMAIL", MigrationManager.dataStore.getString(
        "anfrageEmail", null
    ))

    // The old flag defaults to false, so the new flag is always written, even if it was never set
    // before.
    preferences.putPreference("PREF_SHOW_AZA_PHONE", MigrationManager.dataStore.getBoolean(
        "azaShowPhone", false
    ))
    preferences.putString("PREF_AZA_EMAIL", MigrationManager.dataStore.getString(
        "azaEmail", null
    ))
    preferences.putString("PREF_AZA_ADDRESS", MigrationManager.dataStore.getString(
        "azaAddress", null
    ))
    preferences.putString("PREF_AZA_NAME", MigrationManager.dataStore.getString(
        "azaName", null
    ))
    preferences.putString("PREF_AZA_COMPANY_NAME", MigrationManager.dataStore.getString(
        "azaCompanyName", null
    ))
    preferences.putString("PREF_AZA_PHONE", MigrationManager.dataStore.getString(
        "azaPhone", null
    ))

    // The old location keys carry the class-qualified prefix, so they must be read with the full
    // name to find the stored values.
    preferences.putString("PREF_AZA_LOCATION", MigrationManager.dataStore.getString(
        "at.syrodor.aza.v2.LocationSelection_location", null
    ))
    preferences.putString("PREF_AZA_LOCATIONS", MigrationManager.dataStore.getString(
        "at.syrodor.aza.v2.LocationSelection_locations", null
    ))
    // Unlike the country id, the selected index is always written, with 0 when the old value is
    // missing.
    preferences.putInt("PREF_AZA_LOCATION_SELECTED", MigrationManager.dataStore.getInt(
        "at.syrodor.aza.v2.LocationSelection_selected", 0
    ))
    preferences.putString("PREF_AZA_PERSISTENT_ATTRIBUTES", MigrationManager.dataStore.getString(
        "fromLastAd", null
    ))
    preferences.putString("PREF_AZA_LOCATION_PLZ", MigrationManager.dataStore.getString(
        "at.syrodor.aza.v2.LocationSelection_plz", null
    ))

    // A stored country id of 0 is treated as absent, so the new key stays unset instead of holding
    // 0; that is also the default when the old key is missing.
    val countryId = MigrationManager.dataStore.getInt("at.syrodor.aza.v2.LocationSelection_country_id", 0)
    if (countryId != 0) {
        preferences.putInt("PREF_AZA_LOCATION_COUNTRY_ID", countryId)
    }

    preferences.putString("PREFS_SEARCH_KEYWORD", MigrationManager.dataStore.getString(
        "keywords", null
    ))
}
