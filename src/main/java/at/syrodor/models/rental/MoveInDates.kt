/*
 * Holds earliest and latest move-in strings, each with its own unlimited flag, and every field is
 * nullable.
 */
package at.syrodor.models.rental

data class MoveInDates (
    val earliest: String?,
    val earliestUnlimited: Boolean?,
    val latest: String?,
    val latestUnlimited: Boolean?,
)
