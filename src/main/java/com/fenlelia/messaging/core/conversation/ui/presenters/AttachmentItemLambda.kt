/*
 * Turns one attachment and its position into an AttachmentItem, serving as an (Int, Attachment) ->
 * AttachmentItem function that copies the message flags through unchanged.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.attachment.data.model.Attachment

class AttachmentItemLambda(
   private val attachmentsLimit: Int,
   private val attachments: List<Attachment>,
   private val messageHasText: Boolean,
   private val messageIsDirectionIn: Boolean,
   private val messageIsSameGroup: Boolean,
): Function2<Int, Attachment, AttachmentItem> {
   override fun invoke(index: Int, attachment: Attachment): AttachmentItem = AttachmentItem(
      id = attachment.id,
      isUploading = attachment.status == 1,
      isUploaded = attachment.status == 3,
      isError = attachment.status == 4,
      file = attachment.orGenerateFile,
      extraAttachmentCount = if (index == attachmentsLimit - 1) {
         (attachments.size - attachmentsLimit).coerceAtLeast(0)
      } else {
         0
      },
      isSingle = attachments.size == 1 || attachmentsLimit == 1,
      messageHasText = messageHasText,
      isIncomingMessage = messageIsDirectionIn,
      isSameDirection = messageIsSameGroup
   )
}
