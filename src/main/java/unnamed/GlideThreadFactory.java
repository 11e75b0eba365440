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
        WorkerThread thread = new WorkerThread(new TaskRunnable(2, this, runnable));
        thread.setName("glide-" + this.namePrefix + "-thread-" + this.threadId.getAndIncrement());
        return thread;
    }
}
