/*
 * Modifier element that creates and updates a material3 c0 node from an interaction source, a
 * checked flag and an animation spec. Equality over those three values decides whether Compose
 * reuses the element instead of calling update.
 */
package unnamed

private class ThumbElement(
    interactionSource: MutableVisualTransform,
    val checked: Boolean,
    val animationSpec: AnimationSpecWithValue,
) : ModifierNodeElement<androidx.compose.material3.c0>() {
    val interactionSource: VisualTransform = interactionSource

    override fun create(): androidx.compose.material3.c0 {
        val node = androidx.compose.material3.c0()
        node.o = interactionSource
        node.p = checked
        node.q = animationSpec
        // Both float fields start as NaN; update builds values from them with AnimatableFactory
        // only once they hold a number.
        node.u = Float.NaN
        node.v = Float.NaN
        return node
    }

    override fun update(node: androidx.compose.material3.c0) {
        node.o = interactionSource
        // Layout is invalidated only when the checked flag changes.
        if (node.p != checked) {
            Extensions.invalidateLayout(node)
        }
        node.p = checked
        node.q = animationSpec
        // Each is created once: only while still null and after its float is no longer NaN.
        if (node.t == null && !node.v.isNaN()) {
            node.t = AnimatableFactory.create(node.v)
        }
        if (node.s == null && !node.u.isNaN()) {
            node.s = AnimatableFactory.create(node.u)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbElement) return false

        return interactionSource == other.interactionSource &&
            checked == other.checked &&
            animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String =
        "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
}
