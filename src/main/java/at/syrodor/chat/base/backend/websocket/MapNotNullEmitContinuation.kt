package at.syrodor.chat.base.backend.websocket

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MapNotNullEmitContinuation(
    dispatcher: ResponseDispatcher,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
     internal val dispatcher: ResponseDispatcher = dispatcher
    internal var result: Any? = null
    internal var label: Int = 0

    // Stores the result and flags the resumption so emit continues where it suspended.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit lets emit recognise its own frame on resumption and continue at the stored
        // label.
        this.label = this.label or Int.MIN_VALUE
        return dispatcher.emit(null, this)
    }
}
