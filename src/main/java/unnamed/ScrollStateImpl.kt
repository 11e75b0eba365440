/*
 * Keeps a scroll offset in Compose snapshot state and implements ScrollableState by delegating
 * scrolls, raw deltas and the in-progress query to an inner ScrollableState, whose lambda clamps
 * and applies each delta. The offset stays between 0 and maxValueInternal. That bound starts at
 * Int.MAX_VALUE, so setMaxValue must be called to set a real limit. canScrollForward and
 * canScrollBackward are derived from the offset and the maximum, and the saver keeps only the
 * offset.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.math.roundToInt

class ScrollStateImpl(
    initial: Int
) : ScrollableState {
    val valueState = mutableIntStateOf(initial)
    val viewportSize = mutableIntStateOf(0)
    val contentSize = mutableIntStateOf(0)
    val isScrolling = mutableStateOf(false)
    val interactionSource = MutableInteractionSource()
    val maxValueInternal = mutableIntStateOf(Int.MAX_VALUE)

    // Fractional part of the scroll delta that has not been applied yet.
    var lastDelta: Float = 0.0f

    /**
     * Worked example: with value 10, delta 2.7 and no carry, the target is 12.7, so 3 is added and
     * -0.3 is carried. With value 98, max 100 and delta 5, the target is 100, the value becomes
     * 100 and 2 is returned.
     */
    val draggableState = ScrollableState { delta ->
        val absolute = valueState.intValue + delta + lastDelta
        val target = absolute.coerceIn(0f, maxValueInternal.intValue.toFloat())
        val consumed = target - valueState.intValue
        val consumedInt = consumed.roundToInt()
        valueState.intValue += consumedInt
        lastDelta = consumed - consumedInt
        // Returns the clamped float when a bound was hit, otherwise the whole incoming delta.
        if (absolute != target) consumed else delta
    }
    val canScrollForwardState = derivedStateOf { valueState.intValue < maxValueInternal.intValue }
    val canScrollBackwardState = derivedStateOf { valueState.intValue > 0 }

    /**
     * Lowering the max below the offset pulls the offset down, so offset 80 with max 50 becomes
     * 50. The read inside withoutReadObservation is not recorded as a dependency of the calling
     * observer.
     */
    fun setMaxValue(max: Int) {
        val value = this.valueState
        this.maxValueInternal.intValue = max
        Snapshot.withoutReadObservation {
            if (value.intValue > max) {
                value.intValue = max
            }
        }
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return draggableState.dispatchRawDelta(delta)
    }

    override val isScrollInProgress: Boolean
        get() = draggableState.isScrollInProgress

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        draggableState.scroll(scrollPriority, block)
    }

    companion object {
        /**
         * A restored state has max Int.MAX_VALUE until setMaxValue runs again.
         */
        val saver: Saver<ScrollStateImpl, Int> = Saver(
            save = { it.valueState.intValue },
            restore = { ScrollStateImpl(it) },
        )

        suspend fun animateTo(
            state: ScrollStateImpl,
            value: Int
        ) {
            // Scrolls by the difference from the current offset with a default spring; going from
            // 30 to 100 scrolls by 70, clamped by the same lambda.
            state.animateScrollBy((value - state.valueState.intValue).toFloat(), SpringSpec())
        }
    }
}
