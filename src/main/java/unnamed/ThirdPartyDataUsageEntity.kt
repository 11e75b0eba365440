/*
 * Record of a user's third-party data segments at a given time.
 */
package unnamed

import java.util.Date

data class ThirdPartyDataUsageEntity(
    val id: Long,
    val time: Date,
    val userId: String,
    val tpdSegments: Map<*, *>
)
