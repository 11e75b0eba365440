/*
 * Wraps a collector and forwards only non-empty error lists to it, so empty batches never reach
 * it.
 */
package com.welredor.android.internal.errorreporting

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFilter(private val upstream: FlowCollector<List<UnpublishedError>>) :
    FlowCollector<List<UnpublishedError>> {
    override suspend fun emit(value: List<UnpublishedError>) {
        if (value.isNotEmpty()) {
            upstream.emit(value)
        }
    }
}
