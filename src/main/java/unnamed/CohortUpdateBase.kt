package unnamed

/**
 * One update of the analytics cohort that the debug screen lists: an identity, a tracked event, a
 * published identity.
 */
interface CohortUpdateBase
