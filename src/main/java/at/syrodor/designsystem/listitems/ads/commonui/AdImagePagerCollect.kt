/*
 * Builds a flow of pager positions from a PagerStateReader over the pager state, then collects it
 * with a PagerPositionCollector.
 */
package at.syrodor.designsystem.listitems.ads.commonui

import androidx.compose.foundation.pager.e
import androidx.compose.runtime.h
import unnamed.PagerPositionCollector
import unnamed.PagerPositionFlow
import unnamed.PagerStateReader
import unnamed.ValueProvider

private suspend fun collectImagePagerPositions(
    pagerState: e,
    latestOnImagePositionChange: ValueProvider
) {
    val positions: PagerPositionFlow =
        kotlinx.coroutines.flow.e.i(h.d(PagerStateReader(pagerState, 0)), 1)
    // The collector is given the provider rather than a fixed callback.
    positions.collect(PagerPositionCollector(latestOnImagePositionChange, 0))
}
