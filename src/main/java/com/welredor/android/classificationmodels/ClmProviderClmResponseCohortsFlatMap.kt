package com.welredor.android.classificationmodels

import com.welredor.android.classificationmodels.api.ClmSegmentationApi
import com.welredor.android.internal.PendingWorkTracker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/** Request the segments for the given cohorts
 *
 *  Pending work is started before the request and finished once the request flow completes.
 */
internal suspend fun FlowCollector<Any?>.emitCohortsResponse(
    segmentationApi: ClmSegmentationApi,
    cohorts: List<String>,
    pendingWorkTracker: PendingWorkTracker
) {
    // Created before the request so the tracker reports work while the call is in flight.
    val pendingWork = PendingWorkTracker.newPendingWork(pendingWorkTracker)
    // onCompletion runs on success, failure and cancellation by transformLatest, so the pending
    // work is always finished.
    emitAll(
        flow<Any?> { emitSegments(segmentationApi, cohorts) }
            .onCompletion { pendingWork.finishPendingWork() }
    )
}
