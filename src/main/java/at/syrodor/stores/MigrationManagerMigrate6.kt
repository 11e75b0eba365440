package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import api.Logger
import at.syrodor.convenience.datastore.putPreference

// Resets the onboarding flag and drops the stored AzA tooltip flag.
internal suspend fun migrate6(preferences: MutablePreferences) {
    // The flag is set to false whatever it held before.
    preferences.putPreference("PREF_ONBOARDING_SHOWN", false)
    // Only this one key is dropped; every other stored preference is kept.
    preferences.remove(Logger.key("PREFERENCE_SHOW_BOTTOM_NAV_AZA_TOOLTIP"))
}
