package com.welredor.android.classificationmodels

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ClassificationModelActivations

/**
 * Emits empty activations as the starting value of the stream
 */
private suspend fun FlowCollector<ClassificationModelActivations>.emitEmptyActivations() {
    // Both lists start empty, so collectors have a value before any query state arrives.
    emit(
        ClassificationModelActivations(
            emptyList(),
            emptyList()
        )
    )
}
