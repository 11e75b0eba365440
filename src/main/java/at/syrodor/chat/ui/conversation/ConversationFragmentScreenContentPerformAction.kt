/*
 * Wraps a ConversationViewModel as a (ConversationAction) -> Unit callback, forwarding each action
 * unchanged to performAction.
 */
package at.syrodor.chat.ui.conversation

import at.syrodor.kufar.feature.messaging.ui.conversation.ConversationViewModel
import at.syrodor.kufar.feature.messaging.ui.conversation.data.ConversationAction

internal class ConversationFragmentScreenContentPerformAction(val receiver: ConversationViewModel) : (ConversationAction) -> Unit {
    override fun invoke(p1: ConversationAction) {
        receiver.performAction(p1)
    }

}
