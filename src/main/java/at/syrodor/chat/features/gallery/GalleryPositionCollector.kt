/*
 * Turns reads of the pager state into a snapshot flow and hands each emitted value to a collector
 * wrapping the callback, suspending until cancelled.
 */
package at.syrodor.chat.features.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import unnamed.PagerPositionCollector
import unnamed.PagerPositionFlow
import unnamed.ValueProvider

suspend fun collectGalleryPosition(state: PagerState, onPosChange: ValueProvider) {
    val flow = snapshotFlow(PagerPositionFlow(state, 1))
    val collector = PagerPositionCollector(onPosChange, 1)
    flow.collect(collector)
}
