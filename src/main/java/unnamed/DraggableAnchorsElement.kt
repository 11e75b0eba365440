/*
 * Carries a drag state, a delta callback and an orientation into an rx3 node. a() builds a fresh
 * node holding all three, and c() overwrites them on an existing node. equals and hashCode use the
 * same three fields, comparing state and onDelta by identity, so passing a new callback instance
 * makes the element unequal.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

private class DraggableAnchorsElement<T>(
    private val state: androidx.compose.foundation.gestures.g,
    private val onDelta: kotlin.jvm.functions.n,
    private val orientation: Orientation,
) : df8<rx3>() {
    override fun a(): rx3 {
        val node = rx3()
        node.o = state
        node.p = onDelta
        node.q = orientation
        return node
    }

    override fun c(node: rx3) {
        // Read before node.o is overwritten, because comparing afterwards would always match.
        val sameState = node.o == state
        node.o = state
        node.p = onDelta
        node.q = orientation
        // A different state instance resets the node and invalidates it
        if (!sameState) {
            node.r = false
            hhf.B(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherTyped = other as? DraggableAnchorsElement<*> ?: return false
        if (state !== otherTyped.state) return false
        if (onDelta !== otherTyped.onDelta) return false
        if (orientation != otherTyped.orientation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + onDelta.hashCode()
        result = 31 * result + orientation.hashCode()
        return result
    }
}
