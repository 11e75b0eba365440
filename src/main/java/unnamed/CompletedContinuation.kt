/*
 * Holds a result with an optional cancel handler, cancellation callback, idempotent-resume token
 * and cause, each defaulting to null.
 */
package unnamed

public data class CompletedContinuation(
    @JvmField public val result: Any?,
    @JvmField public val cancelHandler: CancelHandler? = null,
    @JvmField public val onCancellation: Function3<*, *, *, *>? = null,
    @JvmField public val idempotentResume: Any? = null,
    @JvmField public val cancelCause: Throwable? = null
)
