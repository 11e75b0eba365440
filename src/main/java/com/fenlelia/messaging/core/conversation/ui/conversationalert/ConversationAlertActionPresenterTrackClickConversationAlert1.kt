/*
 * Reports a click on a conversation alert action to the tracker. The event's conversation, item
 * and partner ids come from the current request in requestStore, and its url and text come from
 * the clicked action.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

import analytics.ConversationAlertEvent
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction

private suspend fun ConversationAlertActionPresenter.ActionPresenterTracking(
    clickedAction: ConversationAlertAction,
    _id: String,
    _type: String,
    _title: String,
) {
    // When requestStore.b() yields null, no event is built and nothing is tracked.
    requestStore.b()?.let { r ->
        ConversationAlertEvent(
            conversationId = r.conversationId,
            _itemId = r.itemId,
            _itemType = r.itemType,
            _partnerId = r.partnerId,
            _eventType = 6,
            _id = _id,
            _type = _type,
            _title = _title,
            _url = clickedAction.url,
            _text = clickedAction.text,
        ).let {
            tracker.track(
                it,
            )
        }
    }
}
