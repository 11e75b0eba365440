/*
 * Describes a modifier element that creates and updates a node holding a brush; equality and hash
 * depend only on the brush.
 */
package unnamed

private class BackgroundNodeElement(@JvmField val brush: ListMarker) :
    ModifierNodeElement<androidx.compose.foundation.g>() {
    override fun create() = androidx.compose.foundation.g().also { it.o = brush }

    override fun update(node: androidx.compose.foundation.g) {
        // k1 is called only when the brush differs, and it runs before the new brush replaces the
        // old one.
        if (node.o != brush) {
            node.k1()
            node.o = brush
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BackgroundNodeElement

        if (other.brush != brush) return false

        return true
    }

    override fun hashCode(): Int = brush.hashCode() * 31

}
