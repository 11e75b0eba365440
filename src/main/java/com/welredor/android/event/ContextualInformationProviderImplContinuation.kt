/*
 * Holds the suspended state for contextualInformation: four local slots, a label and the last
 * result. invokeSuspend stores the result, sets label's top bit and calls back with null
 * arguments.
 */
package com.welredor.android.event

internal class ContextualInformationProviderImplContinuation(private val owner: ContextualInformationProviderImpl) {
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null

    var l3: Any? = null
    var label: Int = 0
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.contextualInformation(null, null)
    }
}
