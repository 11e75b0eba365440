/*
 * Receive-side contract with two suspending calls, one plain call, an async iterator and
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

interface ReceiveChannel {
    suspend fun e(): Any

    suspend fun h(): Any

    fun d(): Any

    operator fun iterator(): AsyncIterator

    fun cancel(cause: CancellationException? = null)

    fun c(): EmployeeItemBinding?
}
