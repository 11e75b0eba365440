package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import at.syrodor.convenience.datastore.editValuesDefault

/**
 * The stored index of the last selected tab (the my-transactions overview's buyer/seller tab,
 * PREF_MY_TRANSACTIONS_SELECTED_TAB_INDEX); logout forgets it, so the next user starts on the
 * default tab.
 */
class TabIndexPreferences(val dataStore: DataStore<Preferences>) {
    suspend fun logout() {
        dataStore.editValuesDefault { preferences ->
            preferences.remove(intPreferencesKey("PREF_MY_TRANSACTIONS_SELECTED_TAB_INDEX"))
        }
    }
}
