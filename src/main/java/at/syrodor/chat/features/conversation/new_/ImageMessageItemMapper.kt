/*
 * Exposes the factory's map function as a function value for message content.
 */
package at.syrodor.chat.features.conversation.new_

private fun MessageItemFactory<MessageContent, AttachmentItem>.imageMessageItemMapper(): (MessageContent) -> AttachmentItem =
    this::map
