/*
 * Pairs a fade alpha with the animation spec that drives it, compared by both fields.
 */
package unnamed

class FadeConfig(
    val alpha: Float,
    val animationSpec: FadeAnimationSpec
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeConfig) return false

        // alpha is compared as a primitive float, so a NaN alpha never matches another instance.
        return alpha == other.alpha && animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        var result = alpha.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "FadeConfig(alpha=$alpha, animationSpec=$animationSpec)"
    }
}
