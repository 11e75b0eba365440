/*
 * Runs one of three background jobs, selected by taskType. Type 0 trims a journaled disk cache and
 * rebuilds its journal, type 1 prunes idle pooled connections, and any other value writes one
 * WebSocket frame. computeTimestamp returns a number to its scheduler: -1 after the cache pass or
 * a finished writer, 0 to run again at once, or a computed wait for the pool. The second
 * constructor always creates a writer task.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class BackgroundTask2 extends TimedNamedItem {

    /**
     * 0 selects cache maintenance, 1 selects pool cleanup, and every other value selects the
     * WebSocket writer. target must match the selected type or the cast fails.
     */
    public final int taskType;
    public final Object target;

    public BackgroundTask2(int taskType, Object target, String name) {
        super(name, true);
        this.taskType = taskType;
        this.target = target;
    }

    public BackgroundTask2(WebSocketConnection writer) {
        super(StringFormatter.concat(new StringBuilder(), writer.name, " writer"), true);
        // Fixes the type to the writer branch and names the task after the connection with "
        // writer" appended.
        this.taskType = 2;
        this.target = writer;
    }

    @Override
    public final long computeTimestamp() {
        int taskType = this.taskType;
        switch (taskType) {
            case 0:
                {
                    // Trims the cache and rebuilds its journal when needed.
                    JournaledDiskCache cache = (JournaledDiskCache) this.target;
                    // Locks the cache for the whole pass and does nothing when it is not
                    // initialized or is already closed.
                    synchronized (cache) {
                        if (cache.initialized && !cache.closed) {
                            try {
                                cache.trimToSize();
                            } catch (IOException e) {
                                // A trim failure is only flagged, so the journal check still runs.
                                cache.trimFailed = true;
                            }
                            try {
                                if (cache.journalRebuildRequired()) {
                                    cache.rebuildJournal();
                                    cache.redundantOpCount = 0;
                                }
                            } catch (IOException e) {
                                // If the rebuild fails, the old writer is closed and replaced by a
                                // sink over a NullSink, so later journal writes still have a
                                // target.
                                cache.rebuildFailed = true;
                                RealBufferedSink journalWriter = cache.journalWriter;
                                if (journalWriter != null) {
                                    CloseUtils.closeQuietly(journalWriter);
                                }
                                NullSink nullSink = new NullSink();
                                cache.journalWriter = new RealBufferedSink(nullSink);
                            }
                        }
                    }
                    return -1L;
                }
            case 1:
                {
                    // Evicts idle connections and returns the delay until the next check.
                    MeteringPointRequest pool = (MeteringPointRequest) this.target;
                    long nanoTime = System.nanoTime();
                    // A connection that went idle before this point has passed keep-alive. For
                    // example, now 1000 and keep-alive 300 give 701, so a connection idle since
                    // 700 qualifies. Each match lowers the bound to its own idle time, so the
                    // earliest one wins.
                    long evictBefore = nanoTime - pool.keepAliveNanos + 1L;
                    Iterator iterator = ((ConcurrentLinkedQueue) pool.connections).iterator();
                    PooledConnection evictCandidate = null;
                    PooledConnection oldestIdle = null;
                    long oldestIdleAt = Long.MAX_VALUE;
                    int idleCount = 0;
                    int inUseCount = 0;
                    while (iterator.hasNext()) {
                        PooledConnection connection = (PooledConnection) iterator.next();
                        synchronized (connection) {
                            // A positive allocation count means the connection is in use and is
                            // never a candidate.
                            if (pool.pruneAndGetAllocationCount(connection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                long idleAt = connection.idleAtNanos;
                                if (idleAt < evictBefore) {
                                    evictCandidate = connection;
                                    evictBefore = idleAt;
                                }
                                idleCount++;
                                if (idleAt < oldestIdleAt) {
                                    oldestIdle = connection;
                                    oldestIdleAt = idleAt;
                                }
                            }
                        }
                    }
                    if (evictCandidate == null) {
                        // If nothing has expired but more than five connections are idle, the
                        // oldest idle one is evicted anyway.
                        if (idleCount > 5) {
                            evictBefore = oldestIdleAt;
                            evictCandidate = oldestIdle;
                        } else {
                            evictBefore = -1L;
                            evictCandidate = null;
                        }
                    }
                    if (evictCandidate != null) {
                        synchronized (evictCandidate) {
                            // Rechecks under the lock: if the connection gained calls or its idle
                            // time changed since the scan, the method returns 0 to rescan.
                            if (!evictCandidate.calls.isEmpty() || evictCandidate.idleAtNanos != evictBefore) {
                                return 0L;
                            }
                            evictCandidate.noNewExchanges = true;
                            ((ConcurrentLinkedQueue) pool.connections).remove(evictCandidate);
                        }
                        // The socket is closed outside the lock, after the connection is marked
                        // and removed from the queue.
                        SocketUtils.closeQuietly(evictCandidate.socket);
                        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
                            ((CleanupQueue) pool.cleanupQueue).cancelAll();
                        }
                        // Returns 0 after an eviction so another pass runs at once.
                        return 0L;
                    }
                    // Otherwise it waits until the oldest idle connection expires. For example,
                    // idle since 800, keep-alive 300 and now 1000 give a wait of 100. With none
                    // idle but some in use it waits a full keep-alive; with an empty pool it
                    // returns -1.
                    return oldestIdle != null ? oldestIdleAt + pool.keepAliveNanos - nanoTime : inUseCount > 0 ? pool.keepAliveNanos : -1L;
                }
            default:
                {
                    WebSocketConnection writer = (WebSocketConnection) this.target;
                    try {
                        // Returns 0 when a frame was written so the next one follows at once.
                        if (writer.writeOneFrame()) {
                            return 0L;
                        }
                    } catch (IOException e) {
                        // An IOException fails the WebSocket and the task then returns -1.
                        WebSocketConnection.failWebSocket(writer, e, null, 2);
                    }
                    return -1L;
                }
        }
    }
}
