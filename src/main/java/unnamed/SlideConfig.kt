package unnamed

/**
 * Offset functions match only when they are the same instance, so two equal-looking lambdas still
 * make configs unequal.
 */
internal data class SlideConfig(val slideOffset: Function1<*, *>, val animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<*>) {
    // The offset function is compared by identity, the animation spec by value
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlideConfig) return false
        return slideOffset === other.slideOffset && animationSpec == other.animationSpec
    }
}
