/*
 * Hands a PaddingValuesProvider to StateModelImpl nodes: a() builds a new node already holding it,
 * and c() writes it into an existing node, so both paths leave the same source.
 */
package unnamed

private class ModelStateHolder(
    private val source: PaddingValuesProvider
) : df8<ze8>() {

    override fun a(): ze8 {
        return StateModelImpl().apply { this.source = this@ModelStateHolder.source }
    }

    /**
     * The cast throws ClassCastException if node is any ze8 other than a StateModelImpl.
     */
    override fun c(node: ze8) {
        (node as StateModelImpl).source = source
    }

    override fun equals(other: Any?): Boolean {
        val otherHolder = other as? ModelStateHolder ?: return false
        return source == otherHolder.source
    }

    override fun hashCode(): Int = source.hashCode()
}
