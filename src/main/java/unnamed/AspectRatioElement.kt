/*
 * Carries a positive aspect ratio into a km0 node: a() creates the node with the ratio set, c()
 * overwrites it on an existing node, and equality uses only the ratio.
 */
package unnamed

private class AspectRatioElement(
    val aspectRatio: Float
) : df8<km0>() {
    init {
        // Written as a negation so NaN is rejected along with zero and negatives.
        if (!(aspectRatio > 0.0f)) {
            om6.a("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun a(): km0 {
        return km0().also { it.o = aspectRatio }
    }

    override fun c(node: km0) {
        node.o = aspectRatio
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AspectRatioElement ?: return false
        return aspectRatio == otherModifier.aspectRatio
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }
}
