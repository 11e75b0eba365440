/*
 * Singleton created in the static initializer. The initializer also installs a ThreadTraceState
 * wrapping it as the shared scheduler, creates an "Empty Thread" TimedEvent with -1 times, and
 * increments InstanceCounter once per class load.
 */
package unnamed;

public final class ThreadPoolHolder implements AutoCloseable {

    public final Object lock;
    public volatile boolean closed;
    public static y3a scheduler;
    public static final ThreadPoolHolder INSTANCE;
    public static final TimedEvent emptyThread;

    static {
        ThreadPoolHolder threadPoolHolder = INSTANCE = new ThreadPoolHolder();
        ThreadTraceState tf = (ThreadTraceState) (scheduler = new ThreadTraceState(threadPoolHolder));
        emptyThread = new TimedEvent(-1L, -1L, "Empty Thread", tf);
        InstanceCounter.count.incrementAndGet();
    }

    public ThreadPoolHolder() {
        ResettableCounter2 instance = ResettableCounter2.instance;
        this.lock = new Object();
    }

    @Override
    public final void close() {
        // Forwards close to the ResettableCounter2 singleton.
        ResettableCounter2.instance.close();
    }

}
