package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey

// Removes the view switch preferences
@Suppress("ObjectPropertyNaming")
internal val MigrationManagerMigrate19: suspend (MutablePreferences) -> Unit = {
    it.remove(booleanPreferencesKey("PREFERENCE_SHOW_VIEW_SWITCH"))
    it.remove(intPreferencesKey("PREFERENCE_SHOW_VIEW_SWITCH_COUNT"))
}
