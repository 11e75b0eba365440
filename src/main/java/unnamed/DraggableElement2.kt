/*
 * Compose modifier element for dragging: create builds a vbb and copies every constructor value
 * into its fields, while update hands the same values to n1 on an existing node. Compose compares
 * elements with equals and hashCode to choose between keeping a node unchanged and calling update,
 * so both cover all nine fields.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

internal class DraggableElement2(
    private val startDragImmediately: pk1?,
    private val interactionSource: k45?,
    private val canDrag: ql8?,
    private val state: ybb,
    private val onDragStopped: androidx.compose.foundation.c?,
    private val orientation: Orientation,
    private val enabled: Boolean,
    private val reverseDirection: Boolean,
    private val onDragStarted: Boolean,
) : ModifierNodeElement<vbb>() {

    override fun create(): vbb {
        val node = vbb()
        node.q = state
        node.r = orientation
        node.s = enabled
        node.t = reverseDirection
        node.u = interactionSource
        node.v = canDrag
        node.w = startDragImmediately
        node.x = onDragStarted
        node.y = onDragStopped
        return node
    }

    override fun update(node: vbb) {
        // Arguments follow n1's parameter order, which puts onDragStarted before enabled and
        // reverseDirection, unlike the field order in create; keep them matched when editing.
        node.n1(
            startDragImmediately,
            interactionSource,
            canDrag,
            state,
            onDragStopped,
            orientation,
            onDragStarted,
            enabled,
            reverseDirection,
        )
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + reverseDirection.hashCode()
        // Null fields contribute 0, so two nulls hash alike.
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (canDrag?.hashCode() ?: 0)
        result = 31 * result + (startDragImmediately?.hashCode() ?: 0)
        result = 31 * result + onDragStarted.hashCode()
        result = 31 * result + (onDragStopped?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as DraggableElement2

        if (state != other.state) return false
        if (orientation != other.orientation) return false
        if (enabled != other.enabled) return false
        if (reverseDirection != other.reverseDirection) return false
        if (interactionSource != other.interactionSource) return false
        if (canDrag != other.canDrag) return false
        if (startDragImmediately != other.startDragImmediately) return false
        if (onDragStarted != other.onDragStarted) return false
        if (onDragStopped != other.onDragStopped) return false

        return true
    }
}
