/*
 * Implements both DebugEventListener and IdentificationDao with suspend functions that do nothing,
 * so callers can insert, update or delete entries, events and identifications without side
 * effects.
 */
package unnamed

import com.welredor.android.debug.Identification
import com.welredor.android.debug.Identification.InsertionResult
import java.util.Date
import kotlinx.coroutines.flow.Flow

class NoopSuspendStore : DebugEventListener, IdentificationDao {
    override suspend fun updateEntries(alias: String, entries: List<EventMetadata>) {
        // Noop
    }

    override suspend fun deleteEvents(ids: ArrayList<Long>) {
        // Noop
    }

    override suspend fun insertEntry(alias: String, name: String, count: Int?, date: Expiry) {
        // Noop
    }

    override suspend fun deleteEntries(metadata: List<EventMetadata?>) {
        // Noop
    }

    override suspend fun insertEvents(events: ArrayList<EventMetadata>) {
        // Noop
    }

    override suspend fun insertIdentification(alias: String, userIdProperty: String, priority: Int?, expiresAt: Date, insertionResult: InsertionResult) {
        // Noop
    }

    /**
     * Every read returns NoOpCollector as the identification flow, rather than data from any
     * store.
     */
    override val defaultPolicy: Flow<List<Identification>> get() = NoOpCollector
}
