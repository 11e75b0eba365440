/*
 * Holds the suspended state of NetworkStateMapCollector.emit between suspension points. label
 * records where to resume, the spill fields keep locals alive, and result carries the resumed
 * value back into emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package at.syrodor.chat.features.conversation.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NetworkStateEmitContinuation(
    private val owner: NetworkStateMapCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label = 0
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    var spill4: Any? = null
    var spillInt: Int = 0
    var result: Any? = null

    // Flags the resumed call and re-enters emit.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this object as being resumed rather than newly made.
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
