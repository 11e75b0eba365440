/*
 * Groups four star-projected sets: segment entry and exit, and cohort entry and exit.
 */
package unnamed

internal data class EntryExitAggregations(
    val segmentEntry: Set<*>,
    val segmentExit: Set<*>,
    val cohortEntry: Set<*>,
    val cohortExit: Set<*>
)
