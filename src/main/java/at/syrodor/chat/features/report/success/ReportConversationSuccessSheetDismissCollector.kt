/*
 * Dispatches a success-sheet event: Dismissed invokes onDismiss.
 */
package at.syrodor.chat.features.report.success

internal fun collectSheetDismissEvent(
  event: ReportConversationSuccessEvent,
  onDismiss: () -> Unit
) {
  when (event) {
    ReportConversationSuccessEvent.Dismissed -> onDismiss()
  }
}
