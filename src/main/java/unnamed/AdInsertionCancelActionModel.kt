package unnamed

/**
 * The ad insertion header's cancel action (ResponseMapper6 maps it from AdInsertionCancelActionDto):
 * the dialog to confirm leaving with, and the tagging data sent when the page is closed. Either may
 * be absent.
 */
data class AdInsertionCancelActionModel(
    val dialog: AdInsertionCancelDialogModel?,
    val taggingData: TaggingDataModel?,
)
