/*
 * Turns each segmentation response, which may be null, into ClassificationModelActivations built
 * from its gam and xandrSsp lists.
 */
package com.welredor.android.classificationmodels

import com.welredor.android.classificationmodels.api.model.ClmSegmentationResponse

import unnamed.ClassificationModelActivations
import kotlinx.coroutines.flow.FlowCollector

internal class ClmResponseSegmentsCollector(val downstream: FlowCollector<ClassificationModelActivations>) :
    FlowCollector<ClmSegmentationResponse?> {
    /**
     * A null response, or a null list inside one, becomes an empty list, so downstream gets a
     * value on every emit.
     */
    override suspend fun emit(value: ClmSegmentationResponse?) {
        downstream.emit(
            ClassificationModelActivations(
                gamActivations = value?.gam ?: emptyList(),
                xandrActivations = value?.xandrSsp ?: emptyList()
            )
        )
    }
}
