/*
 * Forwards only the cohorts list of each segmentation response to a collector of string lists;
 * unlike the activations collector it takes no null response.
 */
package com.welredor.android.classificationmodels

import com.welredor.android.classificationmodels.api.model.ClmSegmentationResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ClmSegmentsCollector(val downstream: FlowCollector<List<String>>) :
    FlowCollector<ClmSegmentationResponse> {
    override suspend fun emit(value: ClmSegmentationResponse) {
        downstream.emit(value.cohorts)
    }
}
