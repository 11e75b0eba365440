package com.welredor.android.classificationmodels

import com.welredor.android.classificationmodels.api.ClmSegmentationApi
import com.welredor.android.classificationmodels.api.model.ClmSegmentationRequest
import kotlinx.coroutines.flow.FlowCollector

/** Fetch a classification model segment response from the backend API */
internal suspend fun FlowCollector<Any?>.emitSegments(
    segmentationApi: ClmSegmentationApi,
    cohorts: List<String>
) {
    // One request per call carrying the merged cohort list; a failing request throws here and
    // reaches the handler wrapping this flow.
    emit(segmentationApi.getClassificationModelSegments(ClmSegmentationRequest(cohorts)))
}
