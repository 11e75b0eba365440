package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Threads are named glide-prefix-thread-N with N counting from 0 for each factory.
 */
public final class GlideThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String namePrefix;
    public final AtomicInteger threadId = new AtomicInteger();

    public GlideThreadFactory(NamedThreadFactory2 namedThreadFactory2, String str, boolean z) {
        this.namePrefix = str;
        // The daemon flag is stored but not applied to threads inside newThread.
        this.daemon = z;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        WorkerThread thread = new WorkerThread(() -> {
            // With the flag set (the factory's third argument), any network call on this thread
            // kills the process instead of only logging.
            if (this.daemon) {
                android.os.StrictMode.setThreadPolicy(new android.os.StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
            }
            try {
                runnable.run();
            } catch (Throwable e) {
                // A failing task is swallowed so the pool thread survives.
                if (android.util.Log.isLoggable("GlideExecutor", android.util.Log.ERROR)) {
                    android.util.Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                }
            }
        });
        thread.setName("glide-" + this.namePrefix + "-thread-" + this.threadId.getAndIncrement());
        return thread;
    }
}
