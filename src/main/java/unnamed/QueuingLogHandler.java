/*
 * Log handler that forwards records to a volatile delegate once one is set. Until then, it queues
 * them in a static queue shared by all instances and capped near 20 entries. drainQueue replays
 * each queued record to the handler stored with it, applying that handler's level check unless the
 * record's metadata overrides it. The static flags describe the device and build, read from
 * android.os.Build.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class QueuingLogHandler extends ConversationViewModel2 {

    public static final boolean isRobolectric = Build.FINGERPRINT == null || "robolectric"
            .equals(Build.FINGERPRINT);
    public static final boolean isEmulator = "goldfish".equals(Build.HARDWARE) ||
            "ranchu".equals(Build.HARDWARE);
    public static final boolean isDebugBuild = "eng".equals(Build.TYPE) || "userdebug"
            .equals(Build.TYPE);
    public static final AtomicReference rootHandler = new AtomicReference<>();
    /**
     * Queue size counter: incremented before each offer and decremented after each successful
     * poll.
     */
    public static final AtomicLong queuedCount = new AtomicLong();
    public static final ConcurrentLinkedQueue<PendingRecord> pendingRecords = new ConcurrentLinkedQueue<>();
    public volatile ConversationViewModel2 delegate;

    public QueuingLogHandler(String name) {
        super(name);
    }

    // Replays the queued records to their handlers.
    public static void drainQueue() {
        while (true) {
            PendingRecord pendingRecord = pendingRecords.poll();
            if (pendingRecord != null) {
                queuedCount.getAndDecrement();
                QueuingLogHandler handler = pendingRecord.handler;
                LogEntry record = pendingRecord.record;
                MetadataMap metadata = record.metadata;
                // Metadata that maps DefaultKeyHolder.key to TRUE publishes the record even when
                // its level is not loggable.
                if (metadata != null && Boolean.TRUE.equals(metadata.getItemKey(
                        DefaultKeyHolder.key))) {
                    handler.publish(record);
                } else if (handler.isLoggable(record.level)) {
                    handler.publish(record);
                }
            } else {
                return;
            }
        }
    }

    @Override
    public void logThrown(RuntimeException th, LogEntry logRecord) {
        // Reads the volatile field once, so the null check and the call see the same delegate.
        ConversationViewModel2 logger = delegate;
        if (logger != null) {
            logger.logThrown(th, logRecord);
        }
    }

    @Override
    public void publish(LogEntry logRecord) {
        ConversationViewModel2 logger = delegate;
        if (logger != null) {
            logger.publish(logRecord);
            return;
        }
        // Without a delegate, keep only the most recent records.
        if (queuedCount.incrementAndGet() > 20) {
            if (pendingRecords.poll() != null) {
                queuedCount.getAndDecrement();
            }
        }
        pendingRecords.offer(new PendingRecord(this, logRecord));
        // A delegate set while this record was being queued still receives it through drainQueue.
        if (delegate != null) {
            drainQueue();
        }
    }

    @Override
    public boolean isLoggable(Level level) {
        ConversationViewModel2 logHandler = delegate;
        // With no delegate every level counts as loggable, so no record is dropped before it is
        // queued.
        return logHandler == null || logHandler.isLoggable(level);
    }
}
