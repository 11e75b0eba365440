/*
 * Serializable cancel-dialog payload: heading, optional subtitle, dismiss and discard actions, and
 * an optional save-draft action.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionCancelDialogDto(
    val heading: String,
    val subTitle: String?,
    val onTapDismiss: SimpleActionDto,
    val onTapDiscard: SimpleActionDto,
    val onTapSaveDraft: AdInsertionMultiPageFormSaveDraftActionDto?
)
