/*
 * Holds the suspended state for the collector's emit: invokeSuspend stores the result, sets
 * label's top bit, then re-enters emit with null.
 */
package com.welredor.android.engine

internal class CoreEngineAbTestEmitContinuation(private val owner: CoreEngineAbTestCollector) {
    var l0: Any? = null
    var label: Int = 0
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null)
    }
}
