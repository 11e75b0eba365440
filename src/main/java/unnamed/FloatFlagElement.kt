/*
 * Carries a float and a flag into a FloatBoolConverter node: a creates a node holding both, and c
 * writes them onto an existing node.
 */
package unnamed

class FloatFlagElement(
    val value: Float,
    val flag: Boolean
) : df8<ze8>() {

    override fun a(): ze8 {
        return FloatBoolConverter().also {
            it.value = value
            it.enabled = flag
        }
    }

    /**
     * The node must be a FloatBoolConverter or the cast throws.
     */
    override fun c(node: ze8) = (node as FloatBoolConverter).let {
        it.value = value
        it.enabled = flag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? FloatFlagElement)?.let { value == it.value && flag == it.flag }
            ?: false
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + flag.hashCode()
        return result
    }
}
