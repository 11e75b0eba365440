/*
 * Pending log entries are stored as strings in an EntryStore's ArrayDeque and read or removed as
 * PendingEntry objects. Both methods lock this instance and then the deque, always in that order.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class PendingLogQueue {
    public EntryStore pendingQueue;
    public static WeakReference instanceRef;

    public final synchronized void removePendingEntry(PendingEntry entry) {
        EntryStore entryStore = this.pendingQueue;
        String entryToString = entry.serialized;

        synchronized ((ArrayDeque) entryStore.entries) {
            // Entries are matched by their serialized string. A task is posted to the store's
            // executor only when an entry was actually removed.
            boolean contains = ((ArrayDeque) entryStore.entries).remove(entryToString);

            if (contains) {
                ((ScheduledThreadPoolExecutor) entryStore.executor).execute(new DispatchRunnable(entryStore, 17));
            }
        }
    }

    public final synchronized PendingEntry peekPendingEntry() {
        EntryStore entryStore = this.pendingQueue;
        String log;
        synchronized ((ArrayDeque) entryStore.entries) {
            log = (String) ((ArrayDeque) entryStore.entries).peek();
        }
        Pattern pattern = PendingEntry.PATTERN;
        // An empty queue, or an empty string at the head, gives null.
        if (TextUtils.isEmpty(log)) {
            return null;
        }

        // The limit of -1 keeps trailing empty fields, so "a!" splits into "a" and "". A head with
        // no "!" or with several, such as "a!b!c", gives null instead of an entry.
        String[] split = log.split("!", -1);
        return split.length != 2 ? null : new PendingEntry(split[0], split[1]);
    }
}
