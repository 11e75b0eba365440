/*
 * Wraps an attachment Mapper as a plain function so it can be passed to Sequence.map; each call
 * simply delegates to the mapper.
 */
package at.syrodor.chat.features.conversation

import unnamed.AttachmentModel
import unnamed.ChatAttachment
import unnamed.Mapper

class DocumentItemMapper(private val receiver: Mapper<AttachmentModel, ChatAttachment>) : (AttachmentModel) -> ChatAttachment {
    override fun invoke(attachment: AttachmentModel): ChatAttachment {
        return receiver.map(attachment)
    }
}
