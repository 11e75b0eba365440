/*
 * Forwards attachments to draftStore; a null draft ID or list passes through unchanged.
 */
package at.syrodor.chat.base.data

internal suspend fun MessagesRepository.updateDraftAttachmentsInStore(
    draftLocalId: String?,
    attachmentInfos: List<AttachmentInfo>?,
) {
    draftStore.updateAttachments(draftLocalId = draftLocalId, attachments = attachmentInfos)
}
