/*
 * Enumerates the banner states that a periodic data review can show.
 */
package at.syrodor.models.common

enum class PeriodicDataReviewBanner {
    NONE,
    INFO,
    WARNING,
    CRITICAL,
    IMMINENT,
    BLOCKED
}
