/*
 * One flow collector whose kind picks an unrelated reaction to each emitted item. Each branch
 * casts payload, target and item with as, so a mismatched combination throws ClassCastException on
 * emit. The secondary constructor fixes kind 2.
 */
package unnamed

import androidx.paging.LoadType
import at.syrodor.chat.features.conversation.ConversationViewModel
import kotlin.jvm.internal.Ref

class SwitchingCollector(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val target: Any?
) : FlowCollector<Any?> {

    constructor(vm: ConversationViewModel, agentMessage: String) : this(2, agentMessage, vm)

    override suspend fun emit(item: Any?) {
        when (kind) {
            // Kind 0 acts only when the emitted camera id equals the expected string. It then
            // calls S with Unit on every entry of the target's b set.
            0 -> {
                val incoming = (item as CameraId).value
                val expected = payload as String
                if (incoming == expected) {
                    CameraId.withPrefix(incoming)
                    val waitingSet = target as androidx.camera.camera2.pipe.compat.e
                    val iterator = waitingSet.b.iterator()
                    while (iterator.hasNext()) {
                        ((iterator.next() as PendingContinuation) as kotlinx.coroutines.b).S(Unit)
                    }
                }
            }
            1 -> {
                val event = item as LabeledEnum
                // Ack goes to the payload with Unit. Every other event goes to the target,
                // carrying the event itself.
                if (event is Ack) {
                    ((payload as PendingContinuation) as kotlinx.coroutines.b).S(Unit)
                } else {
                    ((target as PendingContinuation) as kotlinx.coroutines.b).S(event)
                }
            }
            // Kind 2 ignores the item and passes the stored message with false on every emission.
            2 -> {
                (target as ConversationViewModel).messageHandler.handle(payload as String, false)
            }
            3 -> {
                val state = item as Observable
                val holder = target as FlagsHolder
                val states = payload as ObservableList

                // Start states are added, and each release type removes the start it refers to.
                // Other types still trigger the recount.
                if (state is NoOpMarker || state is DragEnd || state is HoldStart) {
                    states.add(state)
                } else if (state is MarkerRelease) {
                    states.remove(state.state)
                } else if (state is DragEndRelease) {
                    states.remove(state.delegate)
                } else if (state is HoldRelease) {
                    states.remove(state.state)
                } else if (state is FocusLost) {
                    states.remove(state.start)
                }

                // Rebuilds the mask from scratch. For example, one DragEnd plus one HoldStart
                // gives 1 or 4, which is 5.
                val arr = states.items
                val count = states.size
                var result = 0
                for (ix in 0 until count) {
                    val s = arr[ix] as Observable
                    if (s is NoOpMarker) {
                        result = result or 2
                    } else if (s is DragEnd) {
                        result = result or 1
                    } else if (s is HoldStart) {
                        result = result or 4
                    }
                }
                holder.flow.intValue = result
            }
            4 -> {
                (payload as androidx.paging.s).d(target as LoadType, item as GenerationalViewportHint)
            }
            5 -> {
                val event = item as Observable
                val promises = payload as Ref.IntRef
                // The bar flag is true while holds outnumber releases. It is written and
                // invalidated only on change.
                if (event is HoldStart) {
                    promises.element++
                } else if (event is HoldRelease) {
                    promises.element--
                } else if (event is FocusLost) {
                    promises.element--
                }
                val shouldShow = promises.element > 0
                val bar = target as androidx.compose.material3.c0
                if (bar.r != shouldShow) {
                    bar.r = shouldShow
                    BuiltinSerializers.invalidate(bar)
                }
            }
            else -> {
                // Every other kind forwards the change to the payload callback.
                val change = item as ItemChange
                (payload as ResultCallback).onResult(target as ListUpdate, change)
            }
        }
    }
}
