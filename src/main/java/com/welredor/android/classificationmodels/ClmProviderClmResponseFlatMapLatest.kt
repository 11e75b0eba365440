package com.welredor.android.classificationmodels

import com.welredor.android.classificationmodels.api.ClmSegmentationApi
import com.welredor.android.event.ContextualInformationProviderImpl
import com.welredor.android.internal.PendingWorkTracker
import io.reactivex.n
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow
import unnamed.ContextualInformationProvider
import unnamed.FilteringFlow
import unnamed.FlowFunctions
import unnamed.FlowHandler
import unnamed.FlowHandlerFunctions
import unnamed.FlowHandlingMode
import unnamed.MappingFlow

/**
 * Emits classification model segment responses for the cohorts derived from the query states.
 *
 * Each cohort update starts pending work, is debounced and then combined with the contextual cohorts
 * before the segments are requested; only the latest request is kept.
 *
 * @param debounceMs number of milliseconds to debounce the cohort updates by
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
private suspend fun FlowCollector<Any?>.emitClmResponses(
    flowHandler: FlowHandler,
    queryStatesObservable: n,
    contextualInformationProvider: ContextualInformationProvider,
    segmentationApi: ClmSegmentationApi,
    pendingWorkTracker: PendingWorkTracker,
    debounceMs: Long
) {
    with(flowHandler) {
        // Pending work starts on every raw update, before debounce drops it, so the tracker still
        // counts updates the debounce discards.
        val mergedCohorts = FlowFunctions.wrap(MappingFlow(queryStatesObservable.asFlow(), 2))
            .onEach { pendingWorkTracker.debounceRequest(debounceMs) }
            .debounce(debounceMs)
            .combine((contextualInformationProvider as ContextualInformationProviderImpl).contextualCohorts) { cohorts, contextualCohorts ->
                mergeCohorts(cohorts, contextualCohorts)
            }
        // transformLatest cancels an in-flight request when newer cohorts arrive, so only the
        // latest cohorts produce a response.
        val responses = FlowHandlerFunctions.handleWith(
            flowHandler,
            handle(
                FilteringFlow(mergedCohorts, 1).transformLatest { cohorts ->
                    emitCohortsResponse(segmentationApi, cohorts, pendingWorkTracker)
                }
            ),
            FlowHandlingMode.STANDARD,
            3
        )
        // combine emits only after both the debounced cohorts and the contextual cohorts have a
        // value; later changes to either trigger a new merged list.
        return emitAll(responses)
    }
}
