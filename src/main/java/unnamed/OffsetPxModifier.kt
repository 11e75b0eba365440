/*
 * A modifier element that creates and updates a LayoutNodeModifier holding an offset lambda. On
 * update it asks for a relayout only when the lambda instance changed or the node was disabled,
 * and then it stores the lambda and enables the node.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class OffsetPxModifier(
    private val offset: Density.() -> IntOffset,
) : ModifierElement<LayoutNodeModifier>() {
    override fun create(): LayoutNodeModifier {
        return LayoutNodeModifier(
            onMeasured = offset,
            isEnabled = true,
        )
    }

    override fun update(node: LayoutNodeModifier) {
        node.run {
            // The comparison is by reference, so a new lambda with the same body still triggers a
            // relayout. It must run before the assignments below, or it would always see the new
            // values.
            if (this.onMeasured !== offset || !isEnabled) { requireLayoutNode().requestRelayout(false) }
            onMeasured = offset
            isEnabled = true
        }
    }

    // Offset lambdas are compared by identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier
        return otherModifier != null && offset === otherModifier.offset
    }

    /**
     * The true.hashCode() term is fixed, so two elements holding the same lambda always hash
     * alike, matching equals.
     */
    override fun hashCode(): Int = offset.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=true)"
}
