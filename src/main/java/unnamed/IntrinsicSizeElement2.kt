/*
 * Element holding an IntrinsicSize; creation and update both copy it into an IntrinsicSizeNode and
 * set enforceIncoming to true, so an updated node matches a freshly created one.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

internal class IntrinsicSizeElement2 (
    val intrinsicSize: IntrinsicSize,
) : df8<IntrinsicSizeNode>() {
    override fun a(): IntrinsicSizeNode {
        val node = IntrinsicSizeNode(0)
        node.intrinsicSize = intrinsicSize
        node.enforceIncoming = true
        return node
    }

    override fun c(node: IntrinsicSizeNode) {
        node.intrinsicSize = intrinsicSize
        node.enforceIncoming = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntrinsicSizeElement2) return false
        return intrinsicSize == other.intrinsicSize
    }

    override fun hashCode(): Int {
        var result = intrinsicSize.hashCode()
        // The constant true adds the same term for every element, so equal intrinsicSize values
        // still give equal hashes.
        result = 31 * result + true.hashCode()
        return result
    }
}
