/*
 * Pairs an attachment's remote path with its content type for a reply.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

data class MessageAttachmentApiRequest(
    val path: String,
    val contentType: String,
)
