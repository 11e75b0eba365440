/*
 * Suspended state for ConversationViewModel.onMarkAsUnread; a resume saves the result, marks the
 * label as resumed and hands this object back to the method.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DebugMetadata

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel", f = "ConversationViewModel.kt", l = [298, 300, 304], m = "onMarkAsUnread", v = 2)
internal class ConversationViewModelOnMarkAsUnreadContinuation(
    private val model: ConversationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Four slots, l0 to l3, for values kept across suspensions; this class only declares them.
     */
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var l3: Any? = null
    /**
     * Example: a stored label of 2 becomes Integer.MIN_VALUE + 2 once the flag is set, which is a
     * negative number.
     */
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the suspend function that this continuation is being resumed
        this.label = this.label or Integer.MIN_VALUE
        return model.onMarkAsUnread(this)
    }
}
