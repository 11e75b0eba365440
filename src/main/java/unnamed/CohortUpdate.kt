/*
 * Pairs the current cohort names with the time they applied.
 */
package unnamed

import java.util.Date

data class CohortUpdate(
    val currentCohorts: List<String>,
    val time: Date,
) : CohortUpdateBase
