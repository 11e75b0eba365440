/*
 * Compose element that puts block on a LambdaNode2 and resets previousValue to the same sentinel
 * on both create and update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LambdaNodeElement4(
    private val block: (RawAdData) -> Unit
) : ModifierNodeElement<LambdaNode2>() {
    override fun create(): LambdaNode2 {
        val node = LambdaNode2()
        node.block = block
        // reset the stored value to its sentinel
        node.previousValue = -9223372034707292160L
        return node
    }

    override fun update(node: LambdaNode2) {
        node.block = block
        node.previousValue = -9223372034707292160L
    }

    override fun hashCode(): Int = block.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaNodeElement4) return false
        // Reference equality on block means a new lambda instance, even with identical code, makes
        // elements unequal and triggers update.
        return block === other.block
    }
}
