/*
 * Pairs an optional cancel dialog state with optional tagging data.
 */
package unnamed

data class CancelActionState(
    val dialog: CancelDialogState?,
    val taggingData: TaggingDataModel?
)
