package unnamed

/**
 * The dialog shown when saving the ad conflicts on the server; confirming it runs confirmAction.
 */
data class ConflictDialogState(
    val title: String,
    val message: String,
    val confirmAction: Titled
)
