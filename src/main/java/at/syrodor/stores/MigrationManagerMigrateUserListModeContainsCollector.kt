package at.syrodor.stores

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Emits whether the key is present and holds an Int value
class MigrationManagerMigrateUserListModeContainsCollector<T>(private val downstream: FlowCollector<Boolean>, private val key: Preferences.Key<Int>) : FlowCollector<T> {
    suspend override fun emit(value: T) {
        // Throws ClassCastException if the upstream emits anything but Preferences.
        value as Preferences
        var hasIntValue = value.contains(key)
        // A present key may hold a non-Int value after migration, which counts as absent.
        if (hasIntValue && value.asMap().get(key) !is Int) hasIntValue = false
        downstream.emit(hasIntValue)
    }
}
