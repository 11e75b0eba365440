/*
 * Compose modifier element that builds an IntrinsicSizeNode from the stored intrinsic size and
 * always sets enforceIncoming to true, both in create and when update reuses a node. equals
 * compares only intrinsicSize, so two elements with the same size are equal, and hashCode mixes in
 * a constant true so equal elements hash alike.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.node.ModifierNodeElement

private class IntrinsicSizeElement(
    val intrinsicSize: IntrinsicSize,
    ) : ModifierNodeElement<IntrinsicSizeNode>() {
    override fun create() =
        IntrinsicSizeNode(intrinsicSize, true)

    override fun update(node: IntrinsicSizeNode) {
        node.intrinsicSize = intrinsicSize
        node.enforceIncoming = true
    }

    override fun hashCode(): Int =
        31 * intrinsicSize.hashCode() + true.hashCode()

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? IntrinsicSizeElement ?: return false
        return intrinsicSize == otherModifier.intrinsicSize
    }
}
