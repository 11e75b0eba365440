package at.syrodor.stores

import androidx.datastore.preferences.core.MutablePreferences
import at.syrodor.models.search.SearchListMode
import common.Logger

// Replaces the int-typed list mode entry with its string name
class MigrationManagerMigrateUserListModeEdit(private val userListMode: SearchListMode) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(prefs: MutablePreferences) {
        // Removing first matters, since both keys share the name "PREF_USER_LIST_MODE".
        prefs.remove(Logger.intKey("PREF_USER_LIST_MODE"))
        prefs.set(Logger.stringKey("PREF_USER_LIST_MODE"), userListMode.name)
    }
}
