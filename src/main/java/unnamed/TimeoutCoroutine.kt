/*
 * When run, cancels the wrapped coroutine with a TimeoutCancellationException whose message gives
 * the timeout and, if set, the coroutine's name.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine(
    /**
     * Time in milliseconds until timeout.
     */
    @JvmField val timeMillis: Long,
    continuation: ContinuationImpl
) : ContinuationWrapper(continuation, continuation.context), Runnable {

    override fun describeState(): String =
        super.describeState() + "(timeMillis=$timeMillis)"

    override fun run() {
        kotlinx.coroutines.a.j(context)
        val name = (context[CoroutineNameElement.Key] as CoroutineNameElement?)?.name
        var message = "Timed out waiting for $timeMillis ms"
        if (name != null) {
            // With name "load" and 500 ms, the message becomes: Coroutine "load" timed out waiting
            // for 500 ms.
            message = "Coroutine \"$name\" " + message.replaceFirstChar(Char::lowercaseChar)
        }
        val exception = TimeoutCancellationException(message, this)
        cancelCoroutine(exception)
    }
}
