package at.syrodor.tracking.segment

import unnamed.EmitDispatcher

/**
 * Suspends until collection ends. The 26 is passed unchanged to EmitDispatcher.
 */
internal suspend fun WhSegmentImpl.collectInitialData() {
    // Only true values of the source reach the collector, limited by the count 1
    kotlinx.coroutines.flow.e.i(PreferenceFlow(initialDataSyncService.source), 1)
        .collect(EmitDispatcher(this, 26))
}
