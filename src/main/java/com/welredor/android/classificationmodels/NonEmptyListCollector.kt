/*
 * Forwards only non-empty string lists; empty ones are dropped silently, so downstream sees no
 * update for them.
 */
package com.welredor.android.classificationmodels

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListCollector(val downstream: FlowCollector<List<String>>) :
    FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        if (value.isNotEmpty()) downstream.emit(value)
    }
}
