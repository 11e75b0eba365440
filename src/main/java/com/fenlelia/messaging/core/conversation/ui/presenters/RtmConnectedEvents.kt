/*
 * Wraps an upstream flow so that collecting it subscribes through RtmConnectedFilter and yields
 * only RtmConnectedInMessage values.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.p_2

class RtmConnectedEvents(private val upstream: p_2<*>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(RtmConnectedFilter(collector))
    }
}
