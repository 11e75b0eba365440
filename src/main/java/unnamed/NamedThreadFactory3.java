package unnamed;

import android.os.Process;
import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicLong threadCounter = new AtomicLong();
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory3(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    // Wraps the task and names the thread after the prefix and a running count.
    @Override
    public final Thread newThread(Runnable runnable) {
        // The task runs with this factory's priority and, when one is set, its strict mode policy.
        Runnable wrapped = () -> {
            Process.setThreadPriority(priority);
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy);
            }
            runnable.run();
        };
        // The default factory sets group, daemon status and priority; this factory only renames
        // the thread.
        Thread thread = defaultFactory.newThread(wrapped);
        Locale locale = Locale.ROOT;
        // The counter starts at 0 and is atomic, so concurrent calls get distinct numbers, e.g.
        // "prefix Thread #0" and then "#1".
        long andIncrement = threadCounter.getAndIncrement();
        thread.setName(new StringBuilder(namePrefix).append(" Thread #").append(andIncrement).toString());
        return thread;
    }
}
