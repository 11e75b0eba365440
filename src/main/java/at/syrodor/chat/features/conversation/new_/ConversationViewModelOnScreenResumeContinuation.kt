/*
 * Suspended state for ConversationViewModel.onScreenResume; resuming stores the result, flags the
 * label and calls the method again with this object.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DebugMetadata

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel", f = "ConversationViewModel.kt", l = [644, 645], m = "onScreenResume", v = 2)
internal class ConversationViewModelOnScreenResumeContinuation(
    private val model: ConversationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * One slot for a value onScreenResume keeps across suspending; unread in this class.
     */
    var l0: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the suspend function that this continuation is being resumed
        this.label = this.label or Integer.MIN_VALUE
        return model.onScreenResume(this)
    }
}
