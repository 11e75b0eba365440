/*
 * Makes every NamedLock constructed with the same name share one ReentrantLock, which is looked up
 * or created in the static lockMap while LOCKS_MONITOR is held. It can also attach a
 * PendingCallback for that name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final JobsAdvertDetailLogTag LOCKS_MONITOR = new JobsAdvertDetailLogTag(7);
    public static final LinkedHashMap lockMap = new LinkedHashMap();
    public final ReentrantLock lock;
    public final PendingCallback sink;

    public NamedLock(String name, boolean withSink) {
        ReentrantLock reentrantLock;
        // Holding the monitor for both the lookup and the put keeps two threads with the same name
        // from creating two different locks.
        synchronized (LOCKS_MONITOR) {
            LinkedHashMap linkedHashMap = lockMap;
            Object existing = linkedHashMap.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                linkedHashMap.put(name, existing);
            }
            reentrantLock = (ReentrantLock) existing;
        }
        this.lock = reentrantLock;
        this.sink = withSink ? new PendingCallback(name) : null;
    }
}
