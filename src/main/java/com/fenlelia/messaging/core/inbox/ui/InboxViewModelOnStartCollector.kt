/*
 * Filters values on their way to a downstream collector: only values that are RtmNewInMessage
 * instances are passed on, and every other value is dropped without notice.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extracted logic from [InboxViewModel.onStart].
 */
internal class InboxViewModelOnStartCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is RtmNewInMessage) {
            downstream.emit(value)
        }
    }
}
