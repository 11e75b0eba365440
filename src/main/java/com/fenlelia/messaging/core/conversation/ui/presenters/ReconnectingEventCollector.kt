package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.rtm.model.`in`.RtmReconnectingMessage
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the reconnecting messages to the wrapped collector.
class ReconnectingEventCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values of any other type are dropped silently, so the wrapped collector never sees them
        // despite the generic T.
        if (value is RtmReconnectingMessage) {
            collector.emit(value)
        }
    }
}
