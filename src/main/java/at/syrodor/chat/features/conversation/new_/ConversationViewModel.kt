/*
 * Lists every user interaction the conversation screen can report, each as a nested type
 * implementing UiAction. Types without a payload are data objects, so each is a single value
 * compared by identity. Types that carry input are data classes, so two instances with equal
 * fields are equal. No handling happens here; these are plain values for a handler to match on.
 */
package at.syrodor.chat.features.conversation.new_

import unnamed.AttachmentMenuAction
import unnamed.AttachmentPreviewState
import unnamed.ChatDocument
import unnamed.ChatImage
import unnamed.IntegrationButton
import unnamed.MessageProps
import unnamed.UiAction

sealed interface ConversationViewModel {

    /**
     * Action is not itself a UiAction and only groups the nested types, so callers write
     * ConversationViewModel.Action.BackClick and similar.
     */
    interface Action {

        data object BackClick : UiAction

        data object AdvertClick : UiAction

        data object DialogDismiss : UiAction

        data object ScreenPause : UiAction

        data class InputTextChange(
            val text: String,
        ) : UiAction

        data class AttachmentMenuClick(
            val action: AttachmentMenuAction,
        ) : UiAction

        data object DenyCameraPermission : UiAction

        data object GrantCameraPermission : UiAction

        data class RemoveAttachmentPreview(
            val attachmentPreviewState: AttachmentPreviewState
        ) : UiAction

        /**
         * A message is identified here only by its local id string.
         */
        data class ResendMessage(
            val messageLocalId: String
        ) : UiAction

        data class DeleteFailedMessage(
            val messageLocalId: String
        ) : UiAction

        data object ReportConversation : UiAction

        data class IntegrationButtonClick(
            val button: IntegrationButton
        ) : UiAction

        data object LoadMoreMessages : UiAction

        data class FinishCameraIntent(
            val isPictureTaken : Boolean
        ) : UiAction

        data class DocumentClick(val document: ChatDocument) : UiAction

        data class DownloadImages(
            val attachments: List<ChatImage>
        ) : UiAction

        /**
         * A Set is used, so a repeated event id collapses into one entry.
         */
        data class CollectPersistedEvents(
            val collectedEvents: Set<String>
        ) : UiAction

        data object MarkAsUnread: UiAction

        data object DeleteConversation: UiAction

        data object ConfirmDeleteConversation: UiAction

        /**
         * Document and image picks both carry URIs as strings.
         */
        data class PickDocuments(val uriStrings: ArrayList<String>) : UiAction

        data object ChangeCameraPermission: UiAction

        data object ReloadClick: UiAction

        data class PickImages(val uriStrings: List<String>): UiAction

        /**
         * Carries the whole image list together with the clicked image, plus the message's props
         * and text.
         */
        data class ImagePreviewClick(
            val allImages: List<ChatImage>,
            val clickedImage: ChatImage,
            val messageProps: MessageProps,
            val message: String
        ): UiAction
    }
}
