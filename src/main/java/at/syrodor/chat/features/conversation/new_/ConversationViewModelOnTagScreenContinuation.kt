/*
 * Suspended state for ConversationViewModel.onTagScreen; each resume stores the result, flags the
 * label and calls the method again with this object.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.DebugMetadata

@DebugMetadata(c = "at.syrodor.chat.features.conversation.new.ConversationViewModel", f = "ConversationViewModel.kt", l = [667], m = "onTagScreen", v = 2)
internal class ConversationViewModelOnTagScreenContinuation(
    private val model: ConversationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    /**
     * Only the label and the result are kept, because this continuation has no slots for other
     * values.
     */
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // sign bit tells the suspend function that this continuation is being resumed
        this.label = this.label or Integer.MIN_VALUE
        return model.onTagScreen(this)
    }
}
