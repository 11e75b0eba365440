package com.oblera.domain.messaging.repositories.model.dto

/**
 * A user that was asked about, blocked or unblocked, and whether that user is blocked now.
 */
data class BlockUserDTO(val blockedUserId: String, val isBlockedUser: Boolean)
