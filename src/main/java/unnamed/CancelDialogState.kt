package unnamed

/**
 * The ad insertion page's cancel dialog: its heading and subtitle, the discard and dismiss
 * buttons (each with its tagging data) and the optional save-draft action.
 */
data class CancelDialogState(
    val heading: String,
    val subTitle: String?,
    val discardButton: SimpleActionState,
    val dismissButton: SimpleActionState,
    val saveDraftAction: AdInsertionSaveDraftActionState?,
)
