/*
 * Records one ad request's provider, attached cohorts and time as a cohort update.
 */
package unnamed

import java.util.Date

public data class AdRequest (
    val provider: String,
    val cohortsAttached: List<*>,
    val time: Date,
): CohortUpdateBase {
}
