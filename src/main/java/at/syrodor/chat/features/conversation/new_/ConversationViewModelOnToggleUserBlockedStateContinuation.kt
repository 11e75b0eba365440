/*
 * Suspended state for ConversationViewModel.onToggleUserBlockedState; a resume records the result,
 * flags the label and reenters the method with this object.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DebugMetadata

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel", f = "ConversationViewModel.kt", l = [337, 339, 349], m = "onToggleUserBlockedState", v = 2)
internal class ConversationViewModelOnToggleUserBlockedStateContinuation(
    private val model: ConversationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * i0, l0 to l4 and z0 hold an int, several objects and a boolean that the method keeps across
     * suspending; nothing here reads them.
     */
    var i0: Int = 0
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var l3: Any? = null
    var l4: Any? = null
    var z0: Boolean = false
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the suspend function that this continuation is being resumed
        this.label = this.label or Integer.MIN_VALUE
        // The Boolean argument is passed as false on every reentry.
        return model.onToggleUserBlockedState(false, this)
    }
}
