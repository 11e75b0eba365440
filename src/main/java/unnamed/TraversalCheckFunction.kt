/*
 * Traversal callback that only ever sets a shared flag to false. Kind 0 cancels traversal at the
 * first PointerGestureNode with a press pending. Other kinds clear the flag on a TextLayoutHolder
 * with non-empty text and return Unit.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class TraversalCheckFunction(private val flag: Ref.BooleanRef, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(auxClass: Any?): Any {
        return when (kind) {
            0 -> {
                val it = auxClass as PointerGestureNode
                when {
                    it.isPressPending -> {
                        flag.element = false
                        TraverseDescendantsAction.CancelTraversal
                    }
                    else -> TraverseDescendantsAction.ContinueTraversal
                }
            }
            else -> {
                val holder = auxClass as TextLayoutHolder
                if (holder.state.value.content.text.isNotEmpty()) {
                    flag.element = false
                }
                Unit
            }
        }
    }
}
