/*
 * Runnable acting on a retry queue kept in a shared BackoffState: kind 0 clears the retry count
 * and restarts at once if entries wait, while any other kind drops finished entries from the queue
 * head and, when some remain, raises the count and calls schedule.
 */
package unnamed;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class BackoffTask implements Runnable {
    /**
     * 0 selects the first case in run; every other value takes the default.
     */
    public final int kind;
    public final BackoffState state;

    public BackoffTask(BackoffState backoffState, int kind) {
        this.kind = kind;
        this.state = backoffState;
    }

    @Override
    public final void run() {
        BackoffState backoffState = this.state;
        switch (this.kind) {
            case 0:
                AppHelper helper = backoffState.helper;
                BackoffTask retryRunnable = backoffState.retryRunnable;
                helper.ignoreRunnable(retryRunnable);
                backoffState.retryCount = 0;
                if (!backoffState.queue.isEmpty()) {
                    BackoffPolicy backoffPolicy = backoffState.policy;
                    int retryCount = backoffState.retryCount;
                    // Only a null check on policy; the delay below is computed inline.
                    backoffPolicy.getClass();
                    long delayMillis = 0;
                    // retryCount was set to 0 just above, so the delay stays 0 here; for n > 0 it
                    // would be min(5^n, 625) seconds, e.g. n=2 gives 25 s and n=5 gives 3125,
                    // capped to 625.
                    if (retryCount > 0) {
                        delayMillis = TimeUnit.SECONDS.toMillis(Math.min((long) Math.pow(5.0d, retryCount), 625L));
                    }
                    helper.runTask(retryRunnable, delayMillis);
                }
                break;

            default:
                LinkedList linkedList = backoffState.queue;
                backoffState.helper.ignoreRunnable(backoffState.retryRunnable);
                // Drop finished entries from the head until one reports state 2
                while (!linkedList.isEmpty()) {
                    Sized sized = (Sized) linkedList.get(0);
                    if (sized.size() == 2) {
                        break;
                    }
                    linkedList.remove(sized);
                    backoffState.retryCount = 0;
                }
                if (linkedList.isEmpty()) {
                    backoffState.retryCount = 0;
                } else {
                    backoffState.retryCount++;
                    backoffState.schedule();
                }
                break;
        }
    }
}
