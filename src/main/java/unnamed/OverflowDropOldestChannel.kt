/*
 * Wraps a channel created with DROP_OLDEST overflow and forwards its operations to it. The one
 * exception is trySend, which closes the channel with ChannelOverflowException when the send
 * result is a ChannelState that is not Closed.
 */
package unnamed

import io.ktor.websocket.ChannelOverflowException

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.BufferOverflow

class OverflowDropOldestChannel(capacity: Int) : ExtendedMarkerSource {

    /**
     * The ref is handed to RefStateAction before the channel exists and is filled with the new
     * channel right after ChannelFactory returns it.
     */
    private val delegate: ExtendedMarkerSource = this@OverflowDropOldestChannel.let {
        val ref = Ref.ObjectRef<ExtendedMarkerSource>()
        ChannelFactory.create(capacity, BufferOverflow.DROP_OLDEST, RefStateAction(ref, 1)).also {
            ref.element = it
        }
    }

    override fun trySend(element: Any?): Any? {
        val result = delegate.trySend(element)
        // Closed results come back untouched; any other ChannelState first closes the delegate and
        // is then still returned to the caller.
        if (result is ChannelState && result !is Closed) close(ChannelOverflowException("Channel overflowed"))
        return result
    }

    override suspend fun send(element: Any?) = delegate.send(element)

    override fun getBuffer() = delegate.getBuffer()

    override fun isClosedForSend() = delegate.isClosedForSend()

    override fun close(cause: Throwable?) = delegate.close(cause)

    override suspend fun receive() = delegate.receive()

    override suspend fun receiveCatching() = delegate.receiveCatching()

    override fun poll() = delegate.poll()

    override fun cancel(cause: CancellationException?) = delegate.cancel(cause)

    override fun iterator(): AsyncIterator = delegate.iterator()
}
