package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

// Removes the pending and last executed status preferences
internal val MigrationManagerMigrate27: suspend (MutablePreferences) -> Unit = {
    it.remove(stringPreferencesKey("PREF_PENDING_STATUS"))
    it.remove(stringPreferencesKey("PREF_LAST_EXECUTED_STATUS"))
}
