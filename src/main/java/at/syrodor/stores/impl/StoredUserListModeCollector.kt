/*
 * Turns each Preferences snapshot into the stored SearchListMode and passes it to the wrapped
 * collector, one emission per snapshot.
 */
package at.syrodor.stores.impl

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import at.syrodor.models.search.SearchListMode
import kotlinx.coroutines.flow.FlowCollector

internal const val PREF_USER_LIST_MODE = "PREF_USER_LIST_MODE"

/**
 * Flow collector that collects the userListMode from the store.
 */
class StoredUserListModeCollector(private val upstream: FlowCollector<SearchListMode?>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val userListModeString = value[stringPreferencesKey(PREF_USER_LIST_MODE)]
        // An absent key gives null; a stored name matching no enum constant makes valueOf throw
        // IllegalArgumentException.
        val userListMode = userListModeString?.let { SearchListMode.valueOf(it) }
        upstream.emit(userListMode)
    }
}
