/*
 * Suspending data-access contract for identification entries. It covers bulk insert, update and
 * delete, replacing the entries under a tag, and recording a single identification with an
 * identity, an optional priority and an InsertionResult.
 */
package unnamed

import com.welredor.android.debug.Identification.InsertionResult
import java.util.ArrayList
import java.util.Date

interface IdentificationDao {

    suspend fun insertEntries(
        entries: ArrayList<Any?>
    )

    suspend fun replaceEntries(
        tag: String,
        entries: List<Any?>
    )

    suspend fun updateEntries(
        entries: ArrayList<Any?>
    )

    suspend fun insertIdentification(
        tag: String,
        identity: String,
        priority: Int?,
        status: InsertionResult
    )

    suspend fun deleteEntries(
        entries: List<Any?>
    )

    /**
     * Takes the same values as insertIdentification plus an explicit time.
     */
    suspend fun recordIdentification(
        tag: String,
        identity: String,
        priority: Int?,
        time: Date,
        result: InsertionResult
    )
}
