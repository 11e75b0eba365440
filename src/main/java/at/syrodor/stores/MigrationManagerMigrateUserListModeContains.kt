/*
 * Flow that maps each Preferences emission from source to a Boolean telling whether key is present
 * with an Int value.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MigrationManagerMigrateUserListModeContains(private val source: Flow<Preferences>, private val key: Preferences.Key<Int>) : Flow<Boolean> {
    suspend override fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MigrationManagerMigrateUserListModeContainsCollector<Preferences>(collector, key))
    }
}
