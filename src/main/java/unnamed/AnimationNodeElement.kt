/*
 * Compose modifier element: create builds a new d from sizeSpec and alignment, update writes both
 * onto an existing node, and equality and hashing use both values.
 */
package unnamed

import androidx.compose.animation.d
import androidx.compose.ui.node.ModifierNodeElement

internal class AnimationNodeElement(
    val sizeSpec: AnimationSpecWithValue,
    val alignment: AnimationAlignment
) : ModifierNodeElement<d>() {
    override fun create() = d(sizeSpec, alignment)

    override fun update(node: d) {
        node.p = sizeSpec
        node.q = alignment
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AnimationNodeElement) {
            return false
        }
        return other.sizeSpec == sizeSpec && other.alignment == alignment
    }

    override fun hashCode(): Int {
        val result = sizeSpec.hashCode() * 31
        // With a sizeSpec hash of 1 and an alignment hash of 2, this gives (2 + 31) * 31 = 1023;
        // large hashes wrap around in Int.
        return (alignment.hashCode() + result) * 31
    }
}
