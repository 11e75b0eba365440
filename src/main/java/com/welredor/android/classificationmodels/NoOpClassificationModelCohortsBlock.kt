/*
 * Emits one empty cohort list per call, then returns.
 */
package com.welredor.android.classificationmodels

import kotlinx.coroutines.flow.FlowCollector

internal class NoOpClassificationModelCohortsBlock {
    suspend operator fun invoke(
        collector: FlowCollector<List<String>>,
    ) = collector.emit(
        emptyList()
    )
}
