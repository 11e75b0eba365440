/*
 * Process-wide holders shared through static fields: a lock object, a counter, and a volatile
 * StateProvider whose replacement becomes visible to all threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalState {
    public static final Object lock = new Object();
    public static final AtomicInteger counter;
    public static volatile StateProvider provider;

    static {
        new AtomicReference<>();
        counter = new AtomicInteger();
    }
}
