/*
 * Modifier element that builds a LambdaNode3 for block and, on update, hands the existing node the
 * current block.
 */
package unnamed

private class LambdaNodeElement3(val block: kotlin.jvm.functions.n) : ModifierNodeElement<LambdaNode3>() {
    override fun create(): LambdaNode3 = LambdaNode3(block)
    override fun update(node: LambdaNode3) {
        node.block = block
    }
    /**
     * Compares by identity, so a newly created lambda never equals the old one and leads to
     * update.
     */
    override fun equals(other: Any?): Boolean {
        return other is LambdaNodeElement3 && block === other.block
    }
    override fun hashCode(): Int = block.hashCode()
}
