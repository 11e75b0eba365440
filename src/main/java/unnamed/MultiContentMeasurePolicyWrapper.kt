/*
 * Adapts a MultiContentMeasurePolicy to LayoutMeasurePolicy. Each measure and intrinsic call is
 * forwarded with childrenOf(scope) and the unchanged constraints, height or width. Equality and
 * hashing depend only on the wrapped policy, so two wrappers around equal policies compare equal.
 */
package unnamed

// The given measurables are not used; the children are always taken from the scope itself.
internal class MultiContentMeasurePolicyWrapper(
    val measurePolicy: MultiContentMeasurePolicy
) : LayoutMeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<*>,
        constraints: Long
    ): MeasureResult =
        with(measurePolicy) {
            // Inside with(measurePolicy) the policy is the dispatch receiver and this@measure is
            // the MeasureScope receiver. Together they let the policy's scope extension be called.
            measure(
                childrenOf(this@measure),
                constraints
            )
        }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<*>,
        height: Int
    ): Int =
        with(measurePolicy) {
            // The label resolves to this method's IntrinsicMeasureScope receiver, not to the
            // policy that with brings into scope.
            minIntrinsicWidth(
                childrenOf(this@minIntrinsicWidth),
                height
            )
        }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<*>,
        height: Int
    ): Int =
        measurePolicy.run {
            // run has the same effect as with here: the policy is the dispatch receiver, and the
            // labelled scope is both the receiver and the source of the children.
            maxIntrinsicWidth(
                childrenOf(this@maxIntrinsicWidth),
                height
            )
        }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<*>,
        width: Int
    ): Int =
        measurePolicy.run {
            minIntrinsicHeight(
                childrenOf(this@minIntrinsicHeight),
                width
            )
        }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<*>,
        width: Int
    ): Int =
        measurePolicy.run {
            maxIntrinsicHeight(
                childrenOf(this@maxIntrinsicHeight),
                width
            )
        }

    /**
     * Two wrappers are equal exactly when their policies are equal; the measurables arguments play
     * no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiContentMeasurePolicyWrapper) return false

        if (measurePolicy != other.measurePolicy) return false

        return true
    }

    /**
     * Derived from measurePolicy alone, so it agrees with equals.
     */
    override fun hashCode(): Int {
        return measurePolicy.hashCode()
    }

    override fun toString(): String {
        return "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"
    }
}
