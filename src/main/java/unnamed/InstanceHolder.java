/*
 * Creates one shared instance through InstanceLoader on first request, using double-checked
 * locking on a volatile field. It also holds a separate EMPTY instance that is built when the
 * class loads.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class InstanceHolder {

    public static volatile InstanceHolder instance;
    public static final InstanceHolder EMPTY;

    static {
        InstanceHolder holder = new InstanceHolder();
        Map map = Collections.EMPTY_MAP;
        EMPTY = holder;
    }

    public static InstanceHolder getInstance() {
        InstanceHolder current = instance;
        // Fast path: once an instance has been published it is returned without taking the lock.
        if (current != null) {
            return current;
        }
        InstanceHolder existing;
        synchronized (InstanceHolder.class) {
            // The field is read again under the lock, so only the first thread to get here creates
            // the instance.
            existing = instance;
            if (existing == null) {
                int i = LifecycleLog.FIRST_CONTENT_STATE;
                return instance = InstanceLoader.createInstance();
            }
        }
        return existing;
    }
}
