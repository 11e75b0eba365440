/*
 * Compose modifier element whose create builds a node from the interaction source and whose update
 * hands that source to an existing node.
 */
package unnamed

private class InteractionSourceElement(val interactionSource: ListMarker?) :
    ModifierNodeElement<androidx.compose.foundation.f>() {
    override fun create() = androidx.compose.foundation.f(interactionSource, null, 6)

    override fun update(node: androidx.compose.foundation.f) {
        node.n1(interactionSource)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InteractionSourceElement) return false

        if (interactionSource != other.interactionSource) return false

        return true
    }

    override fun hashCode(): Int {
        // A null source hashes to 0, which matches equality that rests on interactionSource alone.
        return interactionSource.hashCode()
    }
}
