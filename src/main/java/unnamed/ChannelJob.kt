/*
 * Wraps a channel in a coroutine: most members, iteration included, forward straight to it. Errors
 * reach it through k0, and cancellation through n and u, which wrap any cause that is not a
 * CancellationException. The close handler lives in one field of the channel and is set by
 * compare-and-swap.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.a
import sun.misc.Unsafe

class ChannelJob(context: CoroutineContext, val channel: a) : AbstractCoroutine(context, true, true),
    CombinedInterface, ExtendedMarkerSource {

    override val onReceive: ReceiveClause
        get() = channel.c()

    override val onReceiveCatching: Any
        get() = channel.d()

    override suspend fun e(): Any = channel.e()

    override fun f(e: Throwable): Boolean {
        return channel.b(e, false)
    }

    override suspend fun h(): Any = a.G(channel)
    override fun i(o: Any?): Any = channel.i(o)

    override fun iterator(): AsyncIterator<Any?> = StaticHelpers.channelIterator(channel, channel)

    override fun k0(e: Throwable, handled: Boolean) {
        // When channel.b returns false and handled is false, the error goes to
        // LocationPicker.handleCoroutineException rather than being lost.
        if (!channel.b(e, false) && !handled)
            LocationPicker.handleCoroutineException(d, e)
    }

    override suspend fun l(o: Any?): Any = channel.l(o)

    override fun l0(o: Any) {
        channel.f(null)
    }

    override fun m(): Boolean = channel.m()

    // Registers the close handler, or runs it at once if the channel was already closed.
    fun invokeOnClose(handler: (Throwable?) -> Unit) {
        val offset = a.m
        var unsafe: Unsafe
        // Retries the swap from null to handler while the field still reads null; any other value
        // ends the loop.
        do {
            unsafe = UnsafeAccess.unsafe
            if (unsafe.compareAndSwapObject(channel, a.m, null, handler)) {
                return
            }
        } while (unsafe.getObjectVolatile(channel, offset) == null)
        var current: Any?
        while (true) {
            current = UnsafeAccess.unsafe.getObjectVolatile(channel, offset)
            val closed = ChannelSymbols.closeHandlerClosed
            if (current !== closed) {
                break
            }
            val invoked = ChannelSymbols.closeHandlerInvoked
            var retryUnsafe: Unsafe
            do {
                retryUnsafe = UnsafeAccess.unsafe
                if (retryUnsafe.compareAndSwapObject(channel, a.m, closed, invoked)) {
                    handler.invoke(channel.r())
                    return
                }
            } while (retryUnsafe.getObjectVolatile(channel, offset) === closed)
        }
        // Any other value means a handler is already set.
        if (current === ChannelSymbols.closeHandlerInvoked) {
            StateErrors.fail("Another handler was already registered and successfully invoked")
            return
        }
        ValueErrors.failWithValue(current, "Another handler is already registered: ")
    }

    override fun n(e: CancellationException?) {
        if (isCancelled()) return
        u(if (e == null) JobCancellationException(w(), null, this) else e)
    }

    override fun u(e: Throwable) {
        // For example, an IOException becomes the cause of a new JobCancellationException, and the
        // channel receives it before t runs.
        var cancellation = if (e is CancellationException) e else null
        if (cancellation == null) {
            cancellation = JobCancellationException(w(), e, this)
        }
        channel.b(cancellation, true)
        t(cancellation)
    }

}
