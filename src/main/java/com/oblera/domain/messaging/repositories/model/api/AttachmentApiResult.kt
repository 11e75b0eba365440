package com.oblera.domain.messaging.repositories.model.api

/**
 * An attachment of a message as the server lists it: its content type and its path on the
 * server.
 */
class AttachmentApiResult(
        val contentType: String?,
        val path: String?)
