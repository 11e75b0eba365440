package unnamed

/**
 * A single keyframe element.
 *
 * @param vectorValue target value in a Vector
 * @param easing [Easing] used for animation interpolation
 */
internal data class VectorizedKeyframeSpecElementInfo(
    val vectorValue: AnimationVector,
    val easing: Easing,
) {
    // The arc mode is always the default one (value 0).
    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = result * 31 + easing.hashCode()
        // The trailing 0 keeps the hash in step with toString, which always reports arcMode value
        // 0.
        return result * 31 + 0.hashCode()
    }

    /**
     * The arcMode entry is fixed text and never depends on vectorValue or easing.
     */
    override fun toString(): String =
        "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=0))"
}
