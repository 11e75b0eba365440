/*
 * Pairs a report reason's key with its text.
 */
package unnamed

data class ReportReasonState(
    val key: String,
    val text: String
)
