/*
 * Holds the suspended state of the owner's refresh between suspension points: label, one object
 * spill, one Boolean spill and the resumed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package at.syrodor.chat.features.conversation.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RefreshContinuation(
    private val owner: ObserveConversationStateUseCase,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var spill0: Any? = null
    var spillBoolean: Boolean = false
    var result: Any? = null

    // Flags the resumed call and re-enters refresh.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Integer.MIN_VALUE is the same bit as Int.MIN_VALUE used by the other continuations. It
        // marks this object as resumed before refresh is re-entered.
        label = label or Integer.MIN_VALUE
        return owner.refresh(null, false, this)
    }
}
