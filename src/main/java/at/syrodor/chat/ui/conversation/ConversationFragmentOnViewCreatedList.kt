/*
 * On each list emission, tells the view model that the message list changed; the list contents are
 * ignored, only the fact of an emission matters.
 */
package at.syrodor.chat.ui.conversation

import at.syrodor.kufar.feature.messaging.ui.conversation.data.ConversationItem
import at.syrodor.kufar.feature.messaging.ui.conversation.data.MessageListChanged

internal class ConversationFragmentOnViewCreatedList(
    private val fragment: ConversationFragment
) {
    suspend operator fun invoke(it: List<ConversationItem>) {
        fragment.getViewModel().performAction(
            MessageListChanged
        )
    }

}
