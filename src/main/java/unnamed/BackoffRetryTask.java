/*
 * Base for work retried with growing delays: it builds a start runnable and a retry runnable
 * around itself, scheduleRetry posts the retry runnable to the AppHelper after a delay computed
 * from retryCount, and subclasses supply onStart.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public abstract class BackoffRetryTask {
    public final Context context;
    public final AppHelper handler;
    public final RetryConfig config;
    public int retryCount;
    public final TaskRunnable4 startTask;
    public final TaskRunnable4 retryTask;
    public final LinkedList pendingTasks;

    public BackoffRetryTask(Context context, AppHelper handler, RetryConfig config) {
        this.context = context;
        this.handler = handler;
        this.config = config;
        this.startTask = new TaskRunnable4(this, 0);
        this.retryTask = new TaskRunnable4(this, 1);
        this.pendingTasks = new LinkedList();
        this.retryCount = 0;
    }

    // Delay grows as 5^retryCount seconds, capped at 625 seconds.
    public void scheduleRetry() {
        int retryCount = this.retryCount;
        this.config.getClass();
        long min;
        // Traced: a count of 1 gives 5 s, 2 gives 25 s, 3 gives 125 s and 4 gives 625 s; 5 or more
        // stays at 625 s, and zero or a negative count posts with no delay.
        if (retryCount > 0) {
            min = Math.min((long) Math.pow(5.0d, retryCount), 625);
            min = TimeUnit.SECONDS.toMillis(min);
        } else {
            min = 0;
        }
        this.handler.runTask(this.retryTask, min);
    }

    public abstract void onStart(Context context);
}
