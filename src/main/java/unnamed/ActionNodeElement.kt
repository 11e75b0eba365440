/*
 * Builds an ActionNode whose dataSource is the callback and reassigns that callback to an existing
 * node in c; equality and hashCode depend only on the callback.
 */
package unnamed

class ActionNodeElement(
    val callback: CallbackHolder,
) : df8<ActionNode>() {

    override fun a() = ActionNode().also {
        it.dataSource = callback
    }

    override fun c(node: ActionNode) {
        node.dataSource = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        other as? ActionNodeElement ?: return false
        return callback == other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
