/*
 * Moves old settings into a DataStore MutablePreferences: migrate3 reads each old key from
 * MigrationManager.dataStore through the getters that take a fallback, and writes the value under
 * a new PREF_ name. The caller passes in the preferences object; this function only edits it and
 * returns nothing. Each read stands on its own, so the order of the steps carries no meaning. The
 * fallbacks are null for strings, 0 for ints and false for the boolean.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import at.syrodor.convenience.datastore.getBooleanDefault
import at.syrodor.convenience.datastore.getIntDefault
import at.syrodor.convenience.datastore.getStringDefault
import at.syrodor.convenience.datastore.putNullableInt
import at.syrodor.convenience.datastore.putNullableString

// Copies the values of the old preference store into the new preferences.
internal suspend fun migrate3(preferences: MutablePreferences) {
    preferences.putNullableString("PREF_USER_EMAIL", MigrationManager.dataStore.getStringDefault(
        "lastEmail", null
    ))
    preferences.putNullableString("PREF_USER_PASSWORD", MigrationManager.dataStore.getStringDefault(
        "password", null
    ))

    preferences.putNullableString("PREF_ANFRAGE_NAME", MigrationManager.dataStore.getStringDefault(
        "anfrageName", null
    ))
    preferences.putNullableString("PREF_ANFRAGE_PHONE", MigrationManager.dataStore.getStringDefault(
        "anfragePhone", null
    ))
    preferences.putNullableString("PREF_ANFRAGE_EMAIL", MigrationManager.dataStore.getStringDefault(
        "anfrageEmail", null
    ))

    // The boolean is set directly instead of through a nullable helper, so the new key always gets
    // a value, with false as the fallback.
    preferences.set(booleanPreferencesKey("PREF_SHOW_AZA_PHONE"), MigrationManager.dataStore.getBooleanDefault(
        "azaShowPhone", false
    ))
    preferences.putNullableString("PREF_AZA_EMAIL", MigrationManager.dataStore.getStringDefault(
        "azaEmail", null
    ))
    preferences.putNullableString("PREF_AZA_ADDRESS", MigrationManager.dataStore.getStringDefault(
        "azaAddress", null
    ))
    preferences.putNullableString("PREF_AZA_NAME", MigrationManager.dataStore.getStringDefault(
        "azaName", null
    ))
    preferences.putNullableString("PREF_AZA_COMPANY_NAME", MigrationManager.dataStore.getStringDefault(
        "azaCompanyName", null
    ))
    preferences.putNullableString("PREF_AZA_PHONE", MigrationManager.dataStore.getStringDefault(
        "azaPhone", null
    ))

    preferences.putNullableString("PREF_AZA_LOCATION", MigrationManager.dataStore.getStringDefault(
        "at.syrodor.aza.v2.LocationSelection_location", null
    ))
    preferences.putNullableString("PREF_AZA_LOCATIONS", MigrationManager.dataStore.getStringDefault(
        "at.syrodor.aza.v2.LocationSelection_locations", null
    ))
    // Unlike the country id below, the selection index is written even when it is the fallback 0,
    // because a non-null Int is passed.
    preferences.putNullableInt("PREF_AZA_LOCATION_SELECTED", MigrationManager.dataStore.getIntDefault(
        "at.syrodor.aza.v2.LocationSelection_selected", 0
    ))
    preferences.putNullableString("PREF_AZA_PERSISTENT_ATTRIBUTES", MigrationManager.dataStore.getStringDefault(
        "fromLastAd", null
    ))
    preferences.putNullableString("PREF_AZA_LOCATION_PLZ", MigrationManager.dataStore.getStringDefault(
        "at.syrodor.aza.v2.LocationSelection_plz", null
    ))

    val countryId = MigrationManager.dataStore.getIntDefault("at.syrodor.aza.v2.LocationSelection_country_id", 0)
    // A country id of 0, whether stored or the fallback, leaves PREF_AZA_LOCATION_COUNTRY_ID
    // unwritten: for example, 14 is copied but 0 is skipped.
    if (countryId != 0) {
        preferences.putNullableInt("PREF_AZA_LOCATION_COUNTRY_ID", countryId)
    }

    // This key uses the PREFS_ prefix rather than PREF_, so readers of the new store must use this
    // exact name.
    preferences.putNullableString("PREFS_SEARCH_KEYWORD", MigrationManager.dataStore.getStringDefault(
        "keywords", null
    ))
}
