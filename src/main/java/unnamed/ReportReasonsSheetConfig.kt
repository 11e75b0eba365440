/*
 * Reason list with an optional selected index and click and dismiss callbacks.
 */
package unnamed

data class ReportReasonsSheetConfig(
    val reasons: List<ReasonState>,
    val selectedReasonIndex: Int? = null,
    val onReasonClick: (Int) -> Unit,
    val onDismissed: () -> Unit,
)
