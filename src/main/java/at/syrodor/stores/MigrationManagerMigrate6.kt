package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

// Resets the onboarding flag and drops the stored AzA tooltip flag.
internal suspend fun migrate6(preferences: MutablePreferences) {
    // The flag is set to false whatever it held before.
    preferences[booleanPreferencesKey("PREF_ONBOARDING_SHOWN")] = false
    // Only this one key is dropped; every other stored preference is kept.
    preferences.remove(booleanPreferencesKey("PREFERENCE_SHOW_BOTTOM_NAV_AZA_TOOLTIP"))
}
