/*
 * Routes Android drag events from a view to one root drop-target node and a set of drop targets.
 * On a drag start it visits the root node and maybe its descendants, notifies every stored target,
 * and returns the acceptance flag that the visit left. Later actions go only to the root node, and
 * the end of a drag empties the set.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class DragEventDispatcher() : View.OnDragListener, DragDropManager {
    val dragDelegate: DropTargetNode = DropTargetNode(null, 3)
    val dropTargets: NodeArraySet = NodeArraySet(0)
    val modifier: RootDropTargetElement = RootDropTargetElement(this)

    override fun onDrag(
        view: View,
        event: DragEvent,
    ): Boolean {
        val dropEvent = DragDropEvent(event)

        val drops = dropTargets
        val rootNode = dragDelegate
        return when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                val triggeredEvent = Ref.BooleanRef()
                val visitor = TraversalLambda(dropEvent, 13, rootNode, triggeredEvent)
                // The root is visited first, and its descendants are walked only when that visit
                // returns ContinueTraversal.
                if (visitor.invoke(rootNode) == TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(rootNode, visitor)
                }
                // Android sends the view further events for this drag only when the start result
                // is true.
                val accepted = triggeredEvent.element
                val iterator = NodeArraySetIterator(drops)
                while (iterator.hasNext()) {
                    (iterator.next() as DragDropTarget).onStarted(dropEvent)
                }
                accepted
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                rootNode.onMoved(dropEvent)
                false
            }

            DragEvent.ACTION_DROP -> rootNode.onDrop(dropEvent)

            DragEvent.ACTION_DRAG_ENDED -> {
                rootNode.onEnded(dropEvent)
                // The set is cleared after the root's end callback, so the next drag starts with
                // no stored targets.
                drops.clear()
                false
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                rootNode.onEntered(dropEvent)
                false
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                rootNode.onExited(dropEvent)
                false
            }

            else -> false
        }
    }
}
