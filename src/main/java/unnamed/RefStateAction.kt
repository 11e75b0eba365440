/*
 * Gives one callable type whose kind chooses among several small callbacks that read or write a
 * shared Ref cell. The caller sees the outcome through ref.element after invoking it. Kinds 2 and
 * 5 act as search predicates: they store a matching element and return false, and return true
 * otherwise. Kind 3 turns an error plus a stored user-state event into a result, and kind 6
 * collects prefetch states into a list. Kinds outside 0 through 6 store the input.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import com.welredor.android.config.api.model.SdkConfiguration
import io.ktor.websocket.ChannelOverflowException
import kotlin.jvm.internal.Ref

class RefStateAction(
    val ref: Ref.ObjectRef<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    // The source is not used; this form always handles a configuration result
    constructor(source: SdkConfigurationSource, ref: Ref.ObjectRef<Any?>) : this(ref, 3)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Any input, including null, replaces the cell, and the call reports true.
                ref.element = p1 as FocusEvent?
                return true
            }
            1 -> {
                // An unset cell throws the same error as an uninitialized lateinit channel.
                val channel = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property channel has not been initialized")
                // The channel is closed with an overflow error only while it is still open for
                // sending, so repeated calls do not close it again.
                if (!(channel as ChannelInterface).isClosedForSend) {
                    val openChannel = ref.element
                        ?: throw UninitializedPropertyAccessException("lateinit property channel has not been initialized")
                    (openChannel as ChannelInterface).close(ChannelOverflowException("Channel overflowed"))
                }
                return Unit
            }
            2 -> {
                val holder = p1 as StatusHolder
                // This is an exact string match. A holder whose status is "waiting" is kept and
                // yields false; any other status yields true and leaves the cell unchanged.
                if (holder.status == "waiting") {
                    ref.element = holder
                    return false
                }
                return true
            }
            3 -> {
                val error = p1 as Throwable
                // The cell must hold one of the two known event kinds; null or any other kind
                // throws.
                val state = ref.element as UserStateEvent?
                val result: Any? =
                    if (state is EmptyUserState) {
                        io.reactivex.a0.d(error)
                    } else if (state is UserIdChangedEvent) {
                        io.reactivex.a0.e(state.value as SdkConfiguration)
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                return result
            }
            4 -> {
                val pointerGestureNode = p1 as PointerGestureNode
                // Only the first pending-press node is kept, so later ones leave the cell
                // unchanged. The call returns true either way.
                if (ref.element == null && pointerGestureNode.isPressPending) {
                    ref.element = pointerGestureNode
                }
                return true
            }
            5 -> {
                val element = p1 as TraversableElement
                if ((element as ColorSpaceInfo).info.flag) {
                    ref.element = element
                    return false
                }
                return true
            }
            6 -> {
                val element = p1 as TraversableElement
                val state = (element as TraversablePrefetchNode).state
                // When the cell is empty, a fresh value is made from the first state; later calls
                // append to the stored list.
                var list = ref.element as MutableList<PrefetchState>?
                if (list != null) {
                    list.add(state)
                } else {
                    list = com.uber.rxdogtag.r.R(arrayOf(state))
                }
                ref.element = list
                // Traversal continues but skips this node's descendants.
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                val json = p1 as kotlinx.serialization.json.b
                ref.element = json
                return Unit
            }
        }
    }
}
