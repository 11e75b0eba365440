/*
 * A modifier node routes item events either to an explicit callback or to a descendant node held
 * as the current delegate. onItemUpdated picks the delegate again from the event position. It
 * keeps the previous delegate while the position stays inside it, and otherwise searches the
 * descendants when the node is attached. The newly entered target then gets remove and update
 * calls, and the target that was left gets a click. All handlers share the delegate and callback
 * fields, and clearLinks clears both.
 */
package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class TraversableLayoutNode : ModifierNode, KeyedTraversable, ItemCallback2, PlaybackEventListener {
    var delegate: TraversableLayoutNode? = null
    var callback: ItemCallback2? = null
    val factory: Function1<*, *>?
    var size: Long = 0

    /**
     * @param flags when bit 2 is set, [factory] is left empty.
     */
    constructor(factory: TargetFactory?, flags: Int) : super() {
        this.factory = if ((flags and 2) != 0) null else factory
        size = 0L
    }

    override fun onTick(newSize: Long) {
        size = newSize
    }

    override fun clearLinks() {
        callback = null
        delegate = null
    }

    /**
     * When a callback is set it takes the event instead of the delegate; with neither set, the
     * event is dropped.
     */
    override fun onItemRemoved(qw: ItemEvent) {
        if (callback == null) {
            delegate?.onItemRemoved(qw)
        } else {
            callback!!.onItemRemoved(qw)
        }
    }

    override fun onItemUpdated(qw: ItemEvent) {
        val previousTarget = delegate
        // The previous delegate is kept while the event position lies inside it, a detached node
        // gets none, and otherwise DescendantMatcher stores the matching descendant in result.
        val newTarget: TraversableLayoutNode? =
            if (previousTarget != null && AppUtils.containsPosition(previousTarget, ItemEvents.positionOf(qw))) {
                previousTarget
            } else if (!node.isAttached) {
                null
            } else {
                val result = Ref.ObjectRef<Any?>()
                NodeTraversal.visitDescendants(this, DescendantMatcher(result, 1, this, qw))
                result.element as TraversableLayoutNode?
            }

        // When the target changes, the entered side gets remove and then update, and the side that
        // was left gets a click; an unchanged target gets only the update.
        if (newTarget != null && previousTarget == null) {
            newTarget.onItemRemoved(qw)
            newTarget.onItemUpdated(qw)
            callback?.onItemClicked(qw)
        } else if (newTarget == null && previousTarget != null) {
            val currentCallback = callback
            if (currentCallback != null) {
                currentCallback.onItemRemoved(qw)
                currentCallback.onItemUpdated(qw)
            }
            previousTarget.onItemClicked(qw)
        } else if (newTarget != previousTarget) {
            newTarget?.onItemRemoved(qw)
            newTarget?.onItemUpdated(qw)
            previousTarget?.onItemClicked(qw)
        } else if (newTarget != null) {
            newTarget.onItemUpdated(qw)
        } else {
            callback?.onItemUpdated(qw)
        }

        // The delegate is stored last so the branches above still compare against the previous
        // one.
        delegate = newTarget
    }

    override fun onItemSelected(qw: ItemEvent) {
        val visitor = DescendantVisitor(qw, 22)
        // This node is visited before its descendants, which are traversed only if the visitor
        // asks to continue.
        if (visitor.invoke(this) != TraverseDescendantsAction.ContinueTraversal) {
            return
        }
        NodeTraversal.visitDescendants(this, visitor)
    }

    override fun onItemClicked(qw: ItemEvent) {
        callback?.onItemClicked(qw)
        delegate?.onItemClicked(qw)
        // Clearing the delegate makes the next update search for a target again.
        delegate = null
    }

    override fun isItemEnabled(qw: ItemEvent): Boolean {
        // A delegate answers first; with neither a delegate nor a callback, the item counts as
        // disabled.
        return if (delegate == null) {
            callback != null && callback!!.isItemEnabled(qw)
        } else {
            delegate!!.isItemEnabled(qw)
        }
    }

    /**
     * Routed like onItemRemoved: the callback first, and the delegate only when no callback is
     * set.
     */
    override fun onItemLongClicked(qw: ItemEvent) {
        if (callback == null) {
            delegate?.onItemLongClicked(qw)
        } else {
            callback!!.onItemLongClicked(qw)
        }
    }

    override val nodeKind: Any
        get() = NodeKeys.TRAVERSE_KEY
}
