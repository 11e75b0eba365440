/*
 * Cohort update carrying a tag, alias, optional priority, timestamp and server event metadata.
 */
package unnamed

import java.util.Date

data class IdentityPublished(
    val tag: String,
    val alias: String,
    val priority: Int?,
    val time: Date,
    val serverResponse: EventMetadata,
) : CohortUpdateBase
