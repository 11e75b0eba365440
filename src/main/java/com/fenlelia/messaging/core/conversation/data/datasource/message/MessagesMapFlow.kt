/*
 * Wraps an upstream message-list flow so that every list it emits goes through
 * MessagesMapCollector before it reaches the collector.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagesMapFlow(
    private val upstream: Flow<List<MessageModel>>,
    private val dataSource: DatabaseDataSource,
) : Flow<List<MessageModel>> {

    override suspend fun collect(collector: FlowCollector<List<MessageModel>>) {
        // A new wrapper is built for each collect call, so each collector gets its own pass over
        // upstream.
        val messagesMapCollector = MessagesMapCollector(collector, dataSource)
        upstream.collect(messagesMapCollector)
    }
}
