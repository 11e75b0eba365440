/*
 * Suspended state for ConversationViewModel.onLoadMoreMessages; each resume saves the incoming
 * result and reenters that method, passing this object as the continuation.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DebugMetadata

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel", f = "ConversationViewModel.kt", l = [204, 206], m = "onLoadMoreMessages", v = 2)
internal class ConversationViewModelOnLoadMoreMessagesContinuation(
    private val model: ConversationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * A single slot for a value that must survive a suspension; it is not read anywhere in this
     * class.
     */
    var l0: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the suspend function that this continuation is being resumed
        this.label = this.label or Integer.MIN_VALUE
        return model.onLoadMoreMessages(this)
    }
}
