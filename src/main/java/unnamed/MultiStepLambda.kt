/*
 * Holds one of four callbacks in a single class, chosen by the variant number. The same two
 * captured objects and the float amount get a different meaning in each branch. Variant 0 draws
 * content and then a translated, rotated outline. Variant 1 scrolls toward an animated value
 * clamped at amount. Variant 2 places a node at an animated or fixed x. Any other variant advances
 * an animation by one frame and reports the change. Each branch casts first, second and the
 * argument to the types it expects, so a mismatched construction throws ClassCastException on
 * invoke.
 */
package unnamed

import androidx.compose.foundation.gestures.z
import androidx.compose.material3.c0
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

internal class MultiStepLambda(
    private val amount: Float,
    private val first: Any?,
    private val second: Any?,
    private val variant: Int,
) : (Any?) -> Unit {

    /**
     * Builds the frame-step callback as variant 3, with the delta callback stored as second.
     */
    constructor(state: z, amount: Float, onDelta: (Float) -> Unit) : this(amount, state, onDelta, 3)

    /**
     * Builds the placement callback as variant 2.
     */
    constructor(placeable: PlaceableNode, slider: c0, amount: Float) : this(amount, placeable, slider, 2)

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val shape = first as OutlineShape
                val style = second as OutlineStyle
                val scope = arg as ContentDrawer
                // Content is drawn before the canvas is saved, so only the outline gets the
                // translation and rotation.
                scope.drawContent()
                val drawContext = scope.canvasScope.drawContext
                val previousSize = drawContext.size()
                drawContext.canvas().save()
                try {
                    // shift by amount and turn by 45 degrees before drawing
                    val transform = drawContext.transform as DismissCallbackHolder
                    transform.translate(amount, 0f)
                    transform.rotate(45f, 0L)
                    drawOutline(scope, shape, style)
                } finally {
                    // Runs in finally, so the saved canvas state and size are restored even if
                    // drawing the outline throws.
                    restoreCanvas(drawContext, previousSize)
                }
            }
            1 -> {
                val consumedSoFar = first as Ref.FloatRef
                val scroller: ScrollConsumer = second as ScrollingState
                val animation = arg as AnimationFrameScope
                // clamp the animated value to amount on its side of zero
                var target = 0f
                // With amount 0, target stays 0, so the branch scrolls back to zero.
                if (amount > 0f) {
                    target = (animation.animatedValue.value as Number).toFloat()
                    if (target > amount) {
                        target = amount
                    }
                } else if (amount < 0f) {
                    target = (animation.animatedValue.value as Number).toFloat()
                    if (target < amount) {
                        target = amount
                    }
                }
                // For example, with amount 10 and an animated value of 12, target becomes 10. If 4
                // was consumed so far, delta is 6.
                val delta = target - consumedSoFar.element
                // Cancels when the scroller consumed less than delta, or when clamping changed the
                // target, which means amount has been reached.
                if (delta != scroller.scrollBy(delta) || target != (animation.animatedValue.value as Number).toFloat()) {
                    animation.cancelAnimation()
                }
                consumedSoFar.element += delta
            }
            2 -> {
                val placeable = first as PlaceableNode
                val slider = second as c0
                val scope = arg as PlacementReceiver
                val animation = slider.s
                PlacementReceiver.placeAt(
                    scope,
                    placeable,
                    if (animation != null) (animation.e() as Number).toFloat().toInt() else amount.toInt(),
                    0
                )
            }
            else -> {
                val state = first as z
                @Suppress("UNCHECKED_CAST")
                val onDelta = second as (Float) -> Unit
                val frameTime = arg as Long
                // on the first frame the clock starts here
                if (state.b == Long.MIN_VALUE) { state.b = frameTime }
                val y = state.e
                val prevValue = FloatBox(y)
                // play time of the animation at this frame
                val animationTime = if (amount == 0f) {
                    state.a.b(FloatBox(y), z.f, state.c)
                } else {
                    ((frameTime - state.b) / amount).roundToLong()
                }
                // compute new value for given time
                val newValueVector = state.a.w(animationTime, prevValue, z.f, state.c) as FloatBox
                val newValue = newValueVector.value
                // Velocity is stored back into state so the next frame continues from it.
                state.c = state.a.o(animationTime, prevValue, z.f, state.c) as FloatBox
                state.b = frameTime
                state.e = newValue

                // pass on how far the value moved since the previous frame
                onDelta(y - newValue)
            }
        }
    }
}
