/*
 * Adapts an OutgoingChannel into an emit target: each emitted message is sent on the
 * implementation's channel and suspends while send suspends. Equality and hashing compare a
 * function reference to target's send, so two adapters over the same target are equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

/** Forwards every emitted value to the send function of [target]. */
class FlowCollectorAdapter(val target: OutgoingChannel) : EmitTarget<OutgoingMessage>, FunctionAdapter {

    /**
     * Any target that is not an OutgoingChannelImpl fails here with ClassCastException.
     */
    override suspend fun emit(value: OutgoingMessage) {
        (target as OutgoingChannelImpl).channel.send(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is EmitTarget<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            2, target, OutgoingChannel::class.java, "send",
            "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
        )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
