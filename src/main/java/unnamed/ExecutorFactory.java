/*
 * Static helpers for creating threads: a cached platform default ThreadFactory, a priority table,
 * a checked builder for scheduled pools, and a builder that wraps a given factory in a
 * NamedThreadFactory.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract class ExecutorFactory {
    public static final ThreadFactory DEFAULT_THREAD_FACTORY;

    public static final int[] THREAD_PRIORITIES = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};

    static {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        defaultThreadFactory.getClass();
        DEFAULT_THREAD_FACTORY = defaultThreadFactory;
    }

    public static ScheduledExecutorService newScheduledPool(PriorityThreadFactory threadFactory, int threads) {
        // A thread count of zero or less is rejected through SharedFunctions; null is returned
        // only if that call does not throw.
        if (threads > 0) {
            ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(threads, threadFactory);
            newScheduledThreadPool.getClass();
            return newScheduledThreadPool;
        }
        SharedFunctions.throwIllegalArgumentFor(StringFormatter.surround(threads, "Threads (", ") must be > 0"));
        return null;
    }

    public static NamedThreadFactory createExecutor(ThreadFactory threadFactory, String diskCacheKey) {
        threadFactory.getClass();
        // The given key and an initial value from ComposeHelpers2.wrapInt(0) are passed to the
        // wrapper unchanged.
        return new NamedThreadFactory(threadFactory, diskCacheKey, ComposeHelpers2.wrapInt(0));
    }
}
