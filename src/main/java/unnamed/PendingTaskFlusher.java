/*
 * A timer task that drains the pending entries held by a CachedResultHolder. It starts a RetryTask
 * for each entry it takes, as long as the holder reports it can process for the context. The
 * context is held weakly. Once it has been collected, or once the list is empty, the holder's
 * timer is cancelled and cleared, which stops further scheduled runs.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class PendingTaskFlusher extends TimerTask {

    public final CachedResultHolder taskScheduler;
    public final WeakReference contextRef;

    public PendingTaskFlusher(CachedResultHolder cachedResultHolder, WeakReference weakReference) {
        this.taskScheduler = cachedResultHolder;
        this.contextRef = weakReference;
    }

    @Override
    public final void run() {
        CachedResultHolder cachedResultHolder = this.taskScheduler;
        ArrayList list = (ArrayList) cachedResultHolder.pendingEntries;
        Context context = (Context) this.contextRef.get();
        // A collected context means no work can run, so the timer is stopped even if entries
        // remain.
        if (context == null) {
            Timer timer = (Timer) cachedResultHolder.timer;
            if (timer != null) {
                timer.cancel();
                cachedResultHolder.timer = null;
                return;
            }
            return;
        }
        while (true) {
            if (!list.isEmpty()) {
                if (cachedResultHolder.canProcess(context)) {
                    // Entries are taken from the front. An entry with retryCount below 3 starts a
                    // RetryTask; one at 3 or more is removed without a retry. For example,
                    // retryCount 2 is retried and 3 is dropped.
                    PendingEntry pendingEntry = (PendingEntry) list.remove(0);
                    int i = pendingEntry.retryCount;
                    if (i < 3) {
                        new RetryTask(3, this, pendingEntry).start();
                    }
                } else {
                    // When the holder refuses, draining stops and the rest of the list waits for a
                    // later run while the timer keeps going.
                    break;
                }
            } else {
                break;
            }
        }
        // Only an empty list cancels the timer at this point.
        if (list.isEmpty()) {
            Timer timer2 = (Timer) cachedResultHolder.timer;
            if (timer2 != null) {
                timer2.cancel();
                cachedResultHolder.timer = null;
            }
        }
    }
}
