/*
 * Forwards to the downstream collector only values that are RtmConnectedInMessage; any other value
 * is dropped without error, and collection continues.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.rtm.model.`in`.RtmConnectedInMessage
import kotlinx.coroutines.flow.FlowCollector

class RtmConnectedFilter<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RtmConnectedInMessage) {
            downstream.emit(value)
        }
    }
}
