/*
 * Flow that filters message list updates by shouldUpdate: each collect call collects the source
 * afresh and routes every value through a FilteredMessagesCollector wrapping the caller's
 * collector.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.ui.base.adapters.ListUpdate
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

internal class FilteredMessagesFlow(
    private val source: Flow<ListUpdate<MessageModel>>,
) : Flow<ListUpdate<MessageModel>> {
    /**
     * Suspends until the source completes; filtering adds no buffering or extra coroutine.
     */
    override suspend fun collect(collector: FlowCollector<ListUpdate<MessageModel>>) =
        source.collect(
            FilteredMessagesCollector(
                collector,
            ),
        )
}
