/*
 * Holds the suspended state for the publishing-provider collector's emit: invokeSuspend records
 * the result, sets label's top bit, then re-enters emit with a null value.
 */
package com.welredor.android.event

internal class ShouldPublishTransitionEventsProviderImplEmitContinuation(
    private val owner: ShouldPublishTransitionEventsProviderImplCollector
) {
    var l0: Any? = null
    var label: Int = 0
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emit(null)
    }
}
