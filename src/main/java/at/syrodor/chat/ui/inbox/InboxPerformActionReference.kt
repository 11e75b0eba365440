/*
 * Forwards each inbox action unchanged to the view model's performAction and returns whatever it
 * returns.
 */
package at.syrodor.chat.ui.inbox

import at.syrodor.kufar.feature.messaging.ui.inbox.InboxViewModel
import at.syrodor.kufar.feature.messaging.ui.inbox.data.InboxAction

private class InboxPerformActionReference(
    private val receiver: InboxViewModel,
) {
    fun invoke(action: InboxAction) = receiver.performAction(action)
}
