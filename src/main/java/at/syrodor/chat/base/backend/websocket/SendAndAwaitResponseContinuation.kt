package at.syrodor.chat.base.backend.websocket

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SendAndAwaitResponseContinuation(
     connection: ChatWebSocketConnectionImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    internal val connection: ChatWebSocketConnectionImpl = connection
    internal var result: Any? = null
    /**
     * State machine position inside sendAndAwaitResponse; only meaningful to that function.
     */
    internal var label: Int = 0

    // Stores the result and flags the resumption so the caller continues where it suspended.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this frame as resumed, so sendAndAwaitResponse reuses it
        // instead of building a new one; the bit is cleared again there before dispatching on
        // label.
        this.label = this.label or Int.MIN_VALUE
        return connection.sendAndAwaitResponse(null, this)
    }
}
