/*
 * Emits one ClassificationModelActivations with empty gam and xandr lists per call, giving
 * consumers a value without any model response; the combiner then keeps config ids only.
 */
package com.welredor.android.classificationmodels

import unnamed.ClassificationModelActivations
import kotlinx.coroutines.flow.FlowCollector

internal class NoOpClassificationModelActivationsBlock {
    suspend operator fun invoke(
        collector: FlowCollector<ClassificationModelActivations>,
    ) = collector.emit(
        ClassificationModelActivations(
            gamActivations = emptyList(),
            xandrActivations = emptyList()
        )
    )
}
