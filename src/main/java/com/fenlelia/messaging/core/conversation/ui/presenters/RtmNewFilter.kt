/*
 * Passes to the downstream collector only values that are RtmNewInMessage, silently dropping every
 * other value while upstream keeps emitting.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import kotlinx.coroutines.flow.FlowCollector

class RtmNewFilter<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RtmNewInMessage) {
            downstream.emit(value)
        }
    }
}
