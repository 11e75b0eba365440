package at.syrodor.chat.features.conversation.new_

import unnamed.ConversationState
import unnamed.Flow2
import unnamed.FlowOfValue
import unnamed.NoEvent

// Flat-mapped per conversation state: a constant fallback flow while the conversation is deleted or blocked.
internal fun ConversationViewModel.transformState(pl: ConversationState): Flow2<*> =
    if (!pl.isDeleted && !pl.isBlocked) eventRouter.eventsFor(pl.conversationId)  else FlowOfValue(NoEvent.instance, 4)
