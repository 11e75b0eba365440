/*
 * Collector adapter that reads the list mode integer from each Preferences snapshot and forwards
 * it downstream.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

// Emits the stored int list mode, defaulting to 1 when absent
class MigrationManagerMigrateUserListModeMapCollector<T>(private val downstream: FlowCollector<Int>) : FlowCollector<T> {
    suspend override fun emit(value: T) {
        // Unchecked cast: a value that is not Preferences throws ClassCastException here.
        value as Preferences
        val storedMode = intPreferencesKey("PREF_USER_LIST_MODE"
                ).let<Preferences.Key<Int>, Int?> { key ->
                    value.get(key)
                }
        // A missing key gives 1, while a stored 3 passes through as 3.
        val userListMode = storedMode ?: 1
        downstream.emit(userListMode)
    }
}
