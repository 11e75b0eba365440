/*
 * Suspend edit block applied to MutablePreferences that stores the given SearchListMode by its
 * enum name.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.models.search.SearchListMode

// Replaces the int-typed list mode entry with its string name
class MigrationManagerMigrateUserListModeEdit(private val userListMode: SearchListMode) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(prefs: MutablePreferences) {
        // Both keys use the same name, so the Int entry is dropped before the string value is
        // written under that name.
        prefs.remove(intPreferencesKey("PREF_USER_LIST_MODE"))
        prefs.set(stringPreferencesKey("PREF_USER_LIST_MODE"), userListMode.name)
    }
}
