/*
 * Holds the suspended state of NetworkStateFlow.collect between suspension points. label marks the
 * resume point, the three spill fields keep locals, and result carries the resumed value back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package at.syrodor.chat.features.conversation.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NetworkStateMapContinuation(
    private val owner: NetworkStateFlow,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var result: Any? = null

    // Flags the resumed call and re-enters collect.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call to collect as a resumption of this same object.
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
