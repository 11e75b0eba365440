/*
 * Sets grouping flags on each message of an emitted list by comparing it with the message after
 * it, then passes the same list downstream. The flags are set on the message objects themselves,
 * so the list that is passed on carries them.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import kotlinx.coroutines.flow.FlowCollector

class MessagesMapCollector(private val collector: FlowCollector<List<MessageModel>>, private val dataSource: DatabaseDataSource) :
    FlowCollector<List<MessageModel>> {
    override suspend fun emit(value: List<MessageModel>) {
        value.forEachIndexed { index, item ->
            val nextItem = if (index + 1 < value.size) value[index + 1] else null
            val pastTimestamp = nextItem?.let {
                dataSource.messageGroupingUseCase.isGrouped(
                    item, nextItem, 2, true
                )
            } ?: false
            val futureTimestamp = nextItem?.let {
                dataSource.messageGroupingUseCase.isGrouped(
                    item, nextItem, 60, false
                )
            } ?: false
            item.apply {
                setTimeAndGroupInfo(pastTimestamp, futureTimestamp)
            }
        }
        collector.emit(value)
    }
}
