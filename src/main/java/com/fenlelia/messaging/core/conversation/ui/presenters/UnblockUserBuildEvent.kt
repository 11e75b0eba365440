/*
 * Exposes the presenter's buildEvent as a standalone function object by delegating invoke to that
 * bound method reference.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder

internal class UnblockUserBuildEvent(
    private val receiver: ConversationPresenter
) : Function1<MessagingBaseEventBuilder, MessagingBaseEventBuilder> by receiver::buildEvent
