/*
 * Adapts a lazy list state object to ScrollStateHolder by deriving sizes, positions and a scroll
 * range from that state's values.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

public class LazyListStateAdapter constructor(
    val state: androidx.compose.foundation.lazy.b,
    val reverseLayout: Boolean
) : ScrollStateHolder {
    /**
     * Recomputed from the list state through StateFactory.derivedOf and read as a number by
     * getScrollRange.
     */
    val viewportRange: ValueState = StateFactory.derivedOf(
        LazyListStateLambdas(state, 3)
    )

    override fun getViewportSize(): Int {
        // The value from i() is split into halves: vertical orientation takes its low 32 bits, any
        // other orientation takes its high 32 bits.
        return if (state.j().q == Orientation.Vertical) {
            state.j().i().toInt()
        } else {
            (state.j().i() shr 32).toInt()
        }
    }

    override fun getScrollPosition(): Float {
        // Each unit of h() counts as 500, so h() = 3 with i() = 120 gives 1620.
        return (state.h() * 500 + state.i()).toFloat()
    }

    override fun getMaxScrollOffset(): Int = -(state.j().m) + state.j().r

    override fun getCurrentPosition(): Float {
        val index = state.h()
        val offset = state.i()
        // When d() is true, the same position is shifted by 100, so 1620 becomes 1720.
        return if (state.d()) {
            (index * 500 + offset).toFloat() + 100.0f
        } else {
            (index * 500 + offset).toFloat()
        }
    }

    override suspend fun scrollToItem(position: Int) {
        state.l(position, 0)
    }

    /**
     * Reverse layout swaps the ends of the range, putting the derived value first and 1 second.
     */
    override fun getScrollRange(): ScrollRange = if (reverseLayout) {
        ScrollRange((viewportRange.value as Number).toInt(), 1)
    } else {
        ScrollRange(1, (viewportRange.value as Number).toInt())
    }
}
