package at.syrodor.data.repositories.chat

import java.util.UUID

/**
 * Gives each message sent through the chat API its client message id.
 */
object ChatMessageIdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}
