package com.welredor.android.classificationmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an empty list of cohorts as the starting value of the stream
 */
private suspend fun FlowCollector<List<String>>.emitEmptyCohorts() {
    // Gives collectors an empty cohort list before the first real update.
    emit(emptyList())
}
