/*
 * Suspended state for ConversationViewModel.onUserProfileClick; on resume it stores the result,
 * flags the label and hands itself back to the method.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DebugMetadata

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel", f = "ConversationViewModel.kt", l = [265, 269, 277], m = "onUserProfileClick", v = 2)
internal class ConversationViewModelOnUserProfileClickContinuation(
    private val model: ConversationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Five object slots, l0 to l4, hold values kept across the method's suspensions; they are
     * unread in this class.
     */
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var l3: Any? = null
    var l4: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the suspend function that this continuation is being resumed
        this.label = this.label or Integer.MIN_VALUE
        return model.onUserProfileClick(this)
    }
}
