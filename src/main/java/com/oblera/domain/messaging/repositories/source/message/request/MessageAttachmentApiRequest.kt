/*
 * Holds one attachment's remote path and content type for a reply.
 */
package com.oblera.domain.messaging.repositories.source.message.request

data class MessageAttachmentApiRequest(val path: String, val contentType: String)
