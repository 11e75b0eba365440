/*
 * Wraps an upstream flow so that collecting it goes through RtmNewFilter and yields only
 * RtmNewInMessage values.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RtmNewEvents(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(RtmNewFilter(collector))
    }
}
