package unnamed

import androidx.compose.ui.node.TraversableNode

class ModifierNodeUpdater(
    private val node: InheritedValueNode,
    private val mode: Int,
) : (TraversableNode) -> Any? {
    // Mode 0 pushes this node's value down to a descendant; any other mode takes the value from an ancestor.
    override fun invoke(visited: TraversableNode): Any? =
        when (mode) {
            // Only notifies the descendant when the value really changes, so equal values cause no
            // extra work.
            0 -> {
                // The cast throws if traversal reaches a node of another type.
                val descendant = visited as InheritedValueNode
                val provided = node.providedValue
                if (descendant.inheritedValue != provided) {
                    descendant.inheritedValue = provided
                    descendant.onInheritedValueChanged()
                }
                // Skips the descendant's subtree because that node passes the value on to its own
                // children.
                TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                // Copies the first visited ancestor's value into this node.
                node.inheritedValue = (visited as InheritedValueNode).providedValue
                // Returning false stops the ancestor traversal after this one match.
                false
            }
        }
}
