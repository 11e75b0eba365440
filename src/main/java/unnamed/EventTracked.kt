/*
 * Records a named event with its time, optional view id and properties.
 */
package unnamed

import java.util.Date

data class EventTracked(
    val name: String,
    val time: Date,
    val viewId: String?,
    val properties: Map<String, Any>
) : CohortUpdateBase
