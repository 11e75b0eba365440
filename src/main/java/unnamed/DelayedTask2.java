/*
 * Posts postRunnable to a shared main-looper handler after a delay and records the wall-clock
 * start time, so isScheduled can report a pending post. postDelayed2 cancels first, so each
 * instance has at most one pending post, and a negative delay just leaves it cancelled.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedTask2 {

    public static volatile MainThreadHandler mainHandler;
    public final AppDependencies host;
    public volatile long startedAt;
    public final UploadRunnable postRunnable;

    public abstract void run();

    public DelayedTask2(final AppDependencies host) {
        Checks.checkNotNull(host);
        this.host = host;
        this.postRunnable = new UploadRunnable(5, this, host);
    }

    public final void postDelayed2(final long n) {
        this.cancel();
        if (n < 0L) {
            return;
        }
        final AppDependencies host = this.host;
        ((StaticHelpers) host.getClock()).getClass();
        // Zero is reserved for "not scheduled", and cancel resets the field to it, so a real start
        // time is always non-zero.
        this.startedAt = System.currentTimeMillis();
        if (!this.handler().postDelayed(this.postRunnable, n)) {
            host.getLogger().warning.log(n, "Failed to schedule delayed post. time");
        }
    }

    public final boolean isScheduled() {
        return this.startedAt != 0L;
    }

    public final void cancel() {
        this.startedAt = 0L;
        this.handler().removeCallbacks(this.postRunnable);
    }

    public final Handler handler() {
        // Double-checked locking on the volatile field: the lock is taken only until some instance
        // has created the handler.
        if (DelayedTask2.mainHandler != null) {
            return DelayedTask2.mainHandler;
        }
        synchronized (DelayedTask2.class) {
            if (DelayedTask2.mainHandler == null) {
                DelayedTask2.mainHandler = new MainThreadHandler(this.host.getContext().getMainLooper(), 4);
            }
            return DelayedTask2.mainHandler;
        }
    }
}
