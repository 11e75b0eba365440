package com.oblera.domain.messaging.ui.conversation

import com.oblera.domain.messaging.model.message.Message

/**
 * Handles a click on a message of a conversation, or on its header; each answers true when the
 * click was handled.
 */
interface MessageClickListener {
    fun <T : Message> onMessageClicked(message: T?): Boolean

    fun onMessageClicked(): Boolean
}
