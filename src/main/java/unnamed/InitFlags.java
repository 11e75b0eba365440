/*
 * Holds a single static AtomicBoolean, starting false, that threads can test and set atomically
 * without extra locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlags {
    public static final AtomicBoolean started;

    static {
        started = new AtomicBoolean(false);
    }
}
