/*
 * Per-frame callback of a snap animation that hands the change in animated value since the
 * previous frame on to flingDecay, keeping progress in accumulator, which persists between frames.
 * With snappingStrategy 0 the raw value is used until its magnitude reaches targetValue's, after
 * which the value from b.d is passed and the animation is cancelled. Any other strategy goes
 * through b.d and flingDecay.consume, cancelling when consumption falls short.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.b
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class SnapAnimationLambda(
    val targetValue: Float,
    val accumulator: Ref.FloatRef,
    val flingDecay: DeltaConsumer,
    val singleAxisVelocityTracker: (Float) -> Unit,
    val snappingStrategy: Int,
) : (SnapAnimationScope) -> Unit {
    override fun invoke(animateToWithDecay: SnapAnimationScope) {
        val currentTargetToOriginDelta: Float
        val flingDelta: Float
        if (snappingStrategy == 0) {
            if (Math.abs((animateToWithDecay.valueState.value as kotlin.Number).toFloat()) >= Math.abs(targetValue)) {
                currentTargetToOriginDelta =
                    b.d((animateToWithDecay.valueState.value as kotlin.Number).toFloat(), targetValue)
                b.b(
                    animateToWithDecay,
                    flingDecay,
                    singleAxisVelocityTracker,
                    currentTargetToOriginDelta - accumulator.element,
                )
                animateToWithDecay.cancelAnimation()
                accumulator.element = currentTargetToOriginDelta
            } else {
                b.b(
                    animateToWithDecay,
                    flingDecay,
                    singleAxisVelocityTracker,
                    (animateToWithDecay.valueState.value as kotlin.Number).toFloat() - accumulator.element,
                )
                // Example: accumulator 10f and value 14f pass 4f above, then accumulator becomes
                // 14f.
                accumulator.element = (animateToWithDecay.valueState.value as kotlin.Number).toFloat()
            }
        } else {
            currentTargetToOriginDelta =
                b.d((animateToWithDecay.valueState.value as kotlin.Number).toFloat(), targetValue)
            val consumed = currentTargetToOriginDelta - accumulator.element
            flingDelta = try {
                flingDecay.consume(consumed)
            } catch (exception: CancellationException) {
                animateToWithDecay.cancelAnimation()
                0.0f
            }
            singleAxisVelocityTracker.invoke(flingDelta)
            // Example: consumed 5f and flingDelta 3f differ by 2f > 0.5f, so the animation is
            // cancelled; accumulator still grows by the 3f actually used.
            if ((Math.abs(consumed - flingDelta) > 0.5f
                    || currentTargetToOriginDelta != (animateToWithDecay.valueState.value as kotlin.Number).toFloat())
            ) {
                animateToWithDecay.cancelAnimation()
            }
            accumulator.element += flingDelta
        }
    }
}
