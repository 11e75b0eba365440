/*
 * Suspended state for ConversationViewModel.onSendMessage; a resume stores the result, flags the
 * label and reenters the method with this object.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DebugMetadata

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel", f = "ConversationViewModel.kt", l = [400], m = "onSendMessage", v = 2)
internal class ConversationViewModelOnSendMessageContinuation(
    private val model: ConversationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Two integer slots and five object slots hold values the method keeps across its suspension;
     * this class never reads them.
     */
    var i0: Int = 0
    var i1: Int = 0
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
        // The first argument is null, so the call's own data comes back only through this object.
        return model.onSendMessage(null, this)
    }
}
