/*
 * Wraps an upstream flow so that each collector receives only its RtmNewInMessage values, by
 * routing collection through InboxViewModelOnStartCollector.
 */
package com.fenlelia.messaging.core.inbox.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extracted logic from [InboxViewModel.onStart].
 */
private class InboxViewModelOnStartRegisterFlow(
    private val upstream: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(InboxViewModelOnStartCollector(collector))
    }
}
