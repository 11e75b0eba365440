/*
 * Declares an awaitable, cancellable result that can report its completion and closed state, its
 * origin exception and its processor.
 */
package unnamed

interface CompletableResult {
    suspend fun await(): Any?

    fun cancel(cause: Throwable)

    fun getOriginException(): Throwable?

    suspend fun resume(): Any?

    fun isDone(): Boolean

    fun getProcessor(): Buffer3

    fun isClosed(): Boolean
}
