/*
 * Wraps each consent state in a one-element list and forwards it, so consent values can feed a
 * consumer of lists.
 */
package com.welredor.android.activations

import unnamed.ConsentState2
import kotlinx.coroutines.flow.FlowCollector

class SingleToListCollector(val downstream: FlowCollector<List<*>>) :
    FlowCollector<ConsentState2> {
    override suspend fun emit(value: ConsentState2) {
        downstream.emit(listOf(value))
    }
}
