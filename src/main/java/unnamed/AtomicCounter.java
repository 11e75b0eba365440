package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
    // The updater looks the field up by its name "a"
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "a");
    /**
     * The updater needs this to stay a volatile int field named "a".
     */
    public volatile int a;
}
