/*
 * Wraps a channel and, when it is closed with a cause, drains the buffered elements into a queue.
 * A copy of that queue goes as one list to a chunk handler. The handler is created internally
 * rather than taken from the constructor; the function passed in is stored as onCollected.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChannelBatcher {
    public final Function1 onCollected;
    public final kotlin.jvm.functions.n onMessage;
    public final AtomicFlag idleFlag;
    public final Function1 processChunk;
    public final kotlinx.coroutines.channels.a messageBus;
    public final kotlin.collections.ArrayDeque queue;

    public ChannelBatcher(Function1 k10, kotlin.jvm.functions.n nVar) {
        UNREG_REASON_ALREADY_DISCONNECTED tidyUpListeners = new UNREG_REASON_ALREADY_DISCONNECTED(2);
        Function1 processMessage = k10;
        this.processChunk = tidyUpListeners;
        this.onCollected = processMessage;
        this.onMessage = nVar;
        this.idleFlag = ComposeHelpers2.wrapBoolean(false);
        this.messageBus = ChannelFactory.createChannelOrDefault$default(Integer.MAX_VALUE, null, new MultiplexLambda(this, 22), 2);
        this.queue = new kotlin.collections.ArrayDeque();
    }

    public final void flushOnClose(Throwable th2) {
        // Drains only when b(th2, false) returns true. Each d() result is queued until one is a
        // ChannelState, which ends the loop without being queued.
        if (this.messageBus.b(th2, false)) {
            Object objD2 = this.messageBus.d();
            kotlin.collections.ArrayDeque nVar;
            while (true) {
                boolean z10 = objD2 instanceof ChannelState;
                nVar = this.queue;
                if (z10) {
                    break;
                }
                ChannelResults.checkValue(objD2);
                nVar.addLast(objD2);
                objD2 = this.messageBus.d();
            }
            if (!nVar.isEmpty()) {
                // A copy is passed because the queue is cleared right afterwards; when nothing was
                // drained, the handler is not called.
                this.processChunk.invoke(new ArrayList(nVar));
                nVar.clear();
            }
        }
    }
}
