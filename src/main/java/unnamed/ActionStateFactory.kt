/*
 * Compose modifier element that builds an ActionState node holding data and an enabled flag, and
 * copies both onto the existing node on update; equals and hashCode use the same two values, so
 * equal elements produce equal hashes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ActionStateFactory(
    val data: Any?,
    val enabled: Boolean,
) : ModifierNodeElement<ActionState>() {
    override fun create(): ActionState {
        val node = ActionState()
        node.data = data
        node.enabled = enabled
        return node
    }

    override fun update(node: ActionState) {
        node.data = data
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        return other is ActionStateFactory && data == other.data && enabled == other.enabled
    }

    override fun hashCode(): Int {
        // A null data hashes to 0 through Kotlin's Any?.hashCode().
        var result = data.hashCode()
        // a constant false flag is part of the hash
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
