/*
 * Screen state for reporting a conversation: reasons, selection, text input with its limit,
 * loading and sheet visibility.
 */
package unnamed

data class ReportConversationScreenState(
    val reasons: List<Any?>,
    val selectedReasonIndex: Int?,
    val selectedReason: ReportReasonState?,
    val input: String,
    val inputCharacterLimit: Int,
    val isLoading: Boolean,
    val isReportReasonSheetVisible: Boolean,
)
