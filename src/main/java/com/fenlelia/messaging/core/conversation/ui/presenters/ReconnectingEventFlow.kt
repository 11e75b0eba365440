/*
 * Wraps an upstream flow so that its collectors receive only RtmReconnectingMessage values,
 * because ReconnectingEventCollector drops every other item.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReconnectingEventFlow(
    private val upstream: Flow<*>
): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        return upstream.collect(ReconnectingEventCollector(collector))
    }
}
