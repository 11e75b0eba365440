package at.syrodor.chat.base.backend.websocket

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FilterCollectContinuation(
    collector: CollectorJobFlow,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    internal val collector: CollectorJobFlow = collector
    internal var result: Any? = null
    internal var label: Int = 0

    // Stores the result and flags the resumption so collect continues where it suspended.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells collect this continuation is being resumed, so it continues at label
        // instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        return collector.collect(null, this)
    }
}
