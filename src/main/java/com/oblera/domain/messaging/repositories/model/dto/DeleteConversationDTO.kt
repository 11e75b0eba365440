package com.oblera.domain.messaging.repositories.model.dto

/**
 * The server's answer to deleting a conversation: whether it is gone.
 */
data class DeleteConversationDTO(val isDeleted: Boolean)
