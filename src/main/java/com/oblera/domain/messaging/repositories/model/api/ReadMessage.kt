package com.oblera.domain.messaging.repositories.model.api

/**
 * The body that marks a message read.
 */
data class ReadMessage(val read: Boolean = true) {
    companion object {
        @JvmStatic
        fun create(): ReadMessage = ReadMessage()
    }
}
