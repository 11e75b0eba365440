package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

// Removes the obsolete message counters
@Suppress("ObjectPropertyNaming")
internal val MigrationManagerMigrate11: suspend (MutablePreferences) -> Unit = {
    it.remove(intPreferencesKey("numMessagesSent"))
    it.remove(intPreferencesKey("countShownInAdDetail"))
}
