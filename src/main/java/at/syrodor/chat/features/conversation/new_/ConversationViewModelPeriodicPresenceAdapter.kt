/*
 * Wraps ConversationPresence.applyPresenceState as a two-argument suspend function bound to a
 * receiver, so that callers expecting a suspend function can apply a PresenceState. A call writes
 * the presence into the receiver's state flow without suspending and returns Unit.
 */
package at.syrodor.chat.features.conversation.new_

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PresenceState
import unnamed.ConversationState
import kotlin.Unit
import unnamed.SuspendFunction2
import unnamed.SuspendFunctionMarker
import unnamed.ConversationPresence
import unnamed.ConversationPresenceImpl

internal class ConversationViewModelPeriodicPresenceAdapter(
    receiver: Any
) : AdaptedFunctionReference(2, receiver, ConversationPresence::class.java, "applyPresenceState", "applyPresenceState(Lat/syrodor/chat/features/conversation/entity/PresenceState;)V", 4), SuspendFunction2<PresenceState, Continuation<Unit>?, Any?>, SuspendFunctionMarker {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as PresenceState, p2 as Continuation<Unit>?)
    }

    operator fun invoke(presence: PresenceState, completion: Continuation<Unit>?): Any? {
        // The receiver must be a ConversationPresenceImpl, or this cast throws a
        // ClassCastException on the first call.
        val receiver = this.receiver as ConversationPresenceImpl
        val flow: MutableStateFlow<ConversationState> = receiver.state
        var value: ConversationState
        // the mask keeps every field of the current state except the presence state
        do {
            // The value is reread on each pass; compareAndSet fails when another writer changed
            // the value in the meantime, and the retry then keeps that writer's update.
            value = flow.value
        } while (!flow.compareAndSet(value, ConversationState.copyDefault(value, null, null, null, null, presence, null, null, null, false, false, false, null, null, null, null, 32751)))
        return Unit
    }
}
