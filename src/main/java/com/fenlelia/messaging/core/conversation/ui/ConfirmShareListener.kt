/*
 * Handles the result of the share-confirmation dialog: when it is confirmed with a message, the
 * reply bar is emptied and the message is sent through the fragment's presenter with no metadata
 * and feedback prevented.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.os.Bundle

/**
 * Listener that performs actions when user confirms sharing the message.
 */
internal class ConfirmShareListener(
    private val conversationFragment: ConversationFragment,
) : Function2<String, Bundle, Unit> {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") requestKey: String,
        result: Bundle,
    ) {
        val wantsToShare = result.getBoolean("CONFIRM_SHARE_MESSAGE_RESULT_KEY")
        val message = result.getString("CONFIRM_SHARE_MESSAGE_MESSAGE")
        val conversationPresenter = conversationFragment.conversationPresenter
        // A missing confirmation flag reads as false, so nothing is sent unless both the flag and
        // the message are present.
        if (message != null && wantsToShare) {
            conversationPresenter.conversationUi.replyBarFragment.messageText.setText("")
            conversationPresenter.sendMessage(
                message = message,
                metadata = null,
                preventFeedback = true,
            )
        }
    }
}
