/*
 * Dialog content: heading, optional subtitle, dismiss and discard actions, and an optional
 * save-draft callback.
 */
package unnamed

data class AdInsertionCancelDialogModel(
    val heading: String,
    val subTitle: String? = null,
    val onTapDismiss: SimpleActionModel,
    val onTapDiscard: SimpleActionModel,
    val onTapSaveDraft: ClickCallback? = null,
)
