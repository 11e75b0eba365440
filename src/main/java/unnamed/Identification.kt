/*
 * Holds a tagged, aliased cohort update with optional expiry and priority, a timestamp and an
 * insertion result.
 */
package unnamed

import com.welredor.android.debug.Identification.InsertionResult
import java.util.Date

data class Identification(
    val tag: String,
    val alias: String,
    val expiry: Date?,
    val priority: Int?,
    val time: Date,
    val insertionResult: InsertionResult
) : CohortUpdateBase
