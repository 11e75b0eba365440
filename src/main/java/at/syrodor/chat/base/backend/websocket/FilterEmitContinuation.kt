package at.syrodor.chat.base.backend.websocket

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FilterEmitContinuation(
    collector: EnvelopeFilterCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
     internal val collector: EnvelopeFilterCollector = collector
    internal var result: Any? = null
    internal var label: Int = 0

    // Stores the result and flags the resumption so emit continues where it suspended.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells emit to resume from label using the stored result rather than
        // creating a fresh frame.
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
