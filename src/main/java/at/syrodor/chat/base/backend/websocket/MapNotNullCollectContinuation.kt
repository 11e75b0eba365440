package at.syrodor.chat.base.backend.websocket

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MapNotNullCollectContinuation(
    flow: ResponseFlow,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    internal val flow: ResponseFlow = flow
    internal var result: Any? = null
    internal var label: Int = 0

    // Stores the result and flags the resumption so collect continues where it suspended.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags resumption so collect picks up its saved label and result instead of restarting.
        this.label = this.label or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
