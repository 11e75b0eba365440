/*
 * Sets the top spacing of each message row in a conversation list and gives each message view
 * holder the grouping flags it needs to style itself. For each child, the adapter position is
 * resolved and non-message rows are skipped. The message is then compared with the one before it
 * through UpdateMessageTimelineAndGroup, and decorateView is called with the results.
 */
package com.oblera.domain.messaging.ui.conversation

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.oblera.domain.messaging.action.UpdateMessageTimelineAndGroup
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.conversation.renderers.AbstractMessageRenderer

class MessagesDecoration(
    private val messagesAdapter: MessagesAdapter,
    private val updateMessageTimelineAndGroup: UpdateMessageTimelineAndGroup
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Rows that are detached, sit at a header or footer position, or are not
        // AbstractMessageRenderer holders get no offset and no decoration.
        if (position == RecyclerView.NO_POSITION
            || messagesAdapter.isHeaderPositionAndHasHeader(position)
            || messagesAdapter.isFooterPositionAndHasFooter(position)
            || parent.getChildViewHolder(view) !is AbstractMessageRenderer<*>) return

        val currentMessage = messagesAdapter[position] as MessageModel
        val isSameTimeline = currentMessage.isSameTimeline
        val isSameGroup = currentMessage.isSameGroup
        val isFirstItem = (position - 1) < 0

        // At position 0 there is no previous message to compare with, so the flag is true.
        val isDifferentDirectionBetweenMessages = if (!isFirstItem) {
           updateMessageTimelineAndGroup.isNotSameGroup(
               messagesAdapter[position - 1] as MessageModel,
               currentMessage
           )
        } else {
            true
        }

        // Rows other than the last get a top offset of 0 inside a group and 8 pixels at a group
        // start. For example, a message with isSameGroup false is pushed down 8 pixels.
        if (!messagesAdapter.isLastElementWithoutHeaderAndFooter(position)) {
            outRect.top = if (isSameGroup) 0 else 8
        }

        (parent.getChildViewHolder(view)
                as AbstractMessageRenderer<Message>).decorateView(
            isSameGroup, currentMessage, isSameTimeline,
            isDifferentDirectionBetweenMessages,
            !isFirstItem && currentMessage.isDirectionOut()
        )
    }
}
