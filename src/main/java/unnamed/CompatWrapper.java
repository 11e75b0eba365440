package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds a delegate for its users to cast to the type they need. Its members that copied library code
 * (and the interfaces only they implemented) stand in CompatWrapperLibraryCopies, out of the build.
 */
public class CompatWrapper {
    public final Object delegate;

    public CompatWrapper(Object delegate) {
        this.delegate = delegate;
    }

    public CompatWrapper(Object obj, Object delegate) {
        // The first argument is ignored; only the second is kept.
        this.delegate = delegate;
    }

    public CompatWrapper(ThreadFactory threadFactory) {
        // Zero core threads and a synchronous handoff queue: every task without an idle thread
        // starts a new one, and idle threads end after 60 seconds.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
    }

}
