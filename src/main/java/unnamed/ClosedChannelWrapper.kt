/*
 * Wraps a Buffer3 as a JobHandle, passing reads and waits straight through to it until cancel
 * records an IOException. From then on getFailure builds an exception from that cause on each
 * call, and awaitValue and availableRead throw it.
 */
package unnamed

import io.ktor.utils.io.ClosedByteChannelException

import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Reads from the wrapped buffer. After [cancel], reading the buffer or awaiting data
 * rethrows the recorded failure.
 */
class ClosedChannelWrapper(val delegate: Buffer3) : JobHandle {
    /**
     * Volatile so a cancel on one thread is visible to readers on another.
     */
    @Volatile
    private var closed: ThrowableHolder2? = null

    /**
     * Depends only on the buffer, so cancelling does not make this true.
     */
    override val isClosedForRead: Boolean
        get() = delegate.isExhausted()

    override suspend fun awaitValue(forHalt: Int): Boolean {
        getFailure()?.let { throw it }
        return delegate.request(forHalt)
    }

    override val availableRead: Buffer3
        get() {
            getFailure()?.let { throw it }
            return delegate
        }

    override fun cancel(t: Throwable?) {
        // Only the first cancel is recorded, and later calls keep the original cause.
        if (closed != null) return
        val cause = IOException(t?.message ?: "Channel was cancelled", t)
        closed = ThrowableHolder2(cause)
    }

    override fun getFailure(): Throwable? {
        val failure = closed
        return when {
            failure != null -> failure.throwable?.let {
                when (it) {
                    is CopyableThrowable<*> -> it.createCopy()
                    is CancellationException -> createCancellationException(it.message, failure.throwable)
                    else -> it.let { ex -> ClosedByteChannelException(ex) }
                }
            }
            else -> null
        }
    }
}
