/*
 * Contract for scrollable state: a suspending scroll run under a mutation priority, immediate raw
 * delta dispatch and an in-progress flag. Both direction checks default to true.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope

interface ScrollableState {
    suspend fun scroll(scrollPriority: MutatePriority = MutatePriority.Default, block: suspend ScrollScope.() -> Unit)

    fun dispatchRawDelta(delta: Float): Float

    val isScrollInProgress: Boolean

    fun canScrollForward(): Boolean {
        return true
    }

    fun canScrollBackward(): Boolean {
        return true
    }
}
