/*
 * Provides the MeasurePolicy for a pair of arrangements, sharing one prebuilt instance for the
 * Start and Top pair.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object CachedStateProvider {

    @JvmField
    val DEFAULT_STATE = MeasurePolicy(HorizontalArrangements.Start, VerticalArrangements.Top)

    /**
     * Start with Top skips remember and returns DEFAULT_STATE. Any other pair is remembered with
     * both arrangements as keys, so a change to either builds a new policy.
     */
    @JvmStatic
    @Composable
    fun rememberState(
        horizontalArrangement: HorizontalArrangement,
        verticalArrangement: VerticalArrangement
    ) = if (horizontalArrangement == HorizontalArrangements.Start && verticalArrangement == VerticalArrangements.Top) DEFAULT_STATE else remember(
        horizontalArrangement,
        verticalArrangement
    ) { MeasurePolicy(horizontalArrangement, verticalArrangement) }
}
