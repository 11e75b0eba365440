/*
 * Checks whether the partner is blocked and applies the result to the reply box; on failure it
 * only shows the block-status error.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

internal suspend fun ConversationPresenter.initReplyBox() {
    val partnerId = conversationRequest.partnerId
    val result = isBlockedUseCase.invoke(partnerId)

    result.onSuccess { isPartnerBlocked ->
        setBlocked(isPartnerBlocked)
    }

    if (result.isFailure) {
        view.showBlockStatusError()
    }
}
