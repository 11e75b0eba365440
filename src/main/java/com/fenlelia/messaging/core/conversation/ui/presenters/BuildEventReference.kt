/*
 * Wraps the presenter's buildEvent as a Function1 object, so invoking it hands the builder to that
 * same presenter.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEventBuilder

private class BuildEventReference(
    private val receiver: ConversationPresenter,
) : Function1<MessagingBaseEventBuilder, MessagingBaseEventBuilder> by receiver::buildEvent
