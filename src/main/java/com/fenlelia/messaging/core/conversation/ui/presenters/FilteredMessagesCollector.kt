/*
 * Collector that forwards a list update downstream only when its shouldUpdate flag is set and
 * drops the rest without any emission.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.ui.base.adapters.ListUpdate
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredMessagesCollector(
    private val downstream: FlowCollector<ListUpdate<MessageModel>>,
) : FlowCollector<ListUpdate<MessageModel>> {
    override suspend fun emit(value: ListUpdate<MessageModel>) {
        // Downstream receives nothing for updates with shouldUpdate false, so it sees only the
        // updates meant to change the list.
        if (value.shouldUpdate) downstream.emit(value)
    }
}
