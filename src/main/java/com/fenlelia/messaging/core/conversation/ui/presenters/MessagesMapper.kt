/*
 * Builds a list update holding the new messages together with the DiffUtil result computed against
 * the previous update's items.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.ui.base.adapters.ListUpdate
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.ui.ListDiffCallback
import androidx.recyclerview.widget.DiffUtil

internal fun mapMessages(
    previous: ListUpdate<MessageModel>,
    list: List<MessageModel>,
): ListUpdate<MessageModel> =
    ListUpdate(
        list,
        DiffUtil.calculateDiff(ListDiffCallback(previous.items, list)),
    )
