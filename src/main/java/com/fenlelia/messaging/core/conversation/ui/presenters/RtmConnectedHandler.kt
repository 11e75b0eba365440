/*
 * On an RTM connected event, resets realTimeHandled to false and tells the view; the event's
 * contents are not read.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.rtm.model.`in`.RtmConnectedInMessage

@Suppress("UNUSED_PARAMETER")
internal suspend fun ConversationPresenter.onRtmConnected(event: RtmConnectedInMessage) {
    realTimeHandled = false
    view.onRealTimeConnected()
}
