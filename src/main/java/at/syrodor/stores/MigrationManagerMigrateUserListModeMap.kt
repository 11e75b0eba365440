/*
 * Flow that turns each Preferences emission from source into the stored list mode Int through the
 * collector below.
 */
package at.syrodor.stores

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MigrationManagerMigrateUserListModeMap(private val source: Flow<Preferences>) : Flow<Int> {
    suspend override fun collect(collector: FlowCollector<Int>) {
        source.collect(MigrationManagerMigrateUserListModeMapCollector<Preferences>(collector))
    }
}
