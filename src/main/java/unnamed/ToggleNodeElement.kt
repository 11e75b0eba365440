/*
 * Carries a checked flag and a configuration block into an h33 node; R0() sets c to checked before
 * running the block, so the block can override it.
 */
package unnamed

class ToggleNodeElement(
    val block: j1c.() -> Unit,
    val checked: Boolean
) : df8<h33>(), k1c {

    override fun a(): h33 = h33(checked, false, block)

    override fun R0(): j1c {
        val config = j1c()
        config.c = checked
        config.block()
        return config
    }

    override fun c(node: h33) {
        node.o = checked
        node.q = block
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ToggleNodeElement) {
                // The block is compared by identity, so a new lambda instance makes elements
                // unequal even with the same code.
                if (checked == other.checked && block === other.block) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = checked.hashCode() * 31
        return block.hashCode() + result
    }
}
