package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// Removes the verification retry preferences
@Suppress("ObjectPropertyNaming")
internal val MigrationManagerMigrate24: suspend (MutablePreferences) -> Unit = {
    it.remove(stringPreferencesKey("verificationRetryEmail"))
    it.remove(booleanPreferencesKey("verificationRetryAllowed"))
}
