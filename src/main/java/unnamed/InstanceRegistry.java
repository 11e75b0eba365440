/*
 * Abstract holder of one static ConcurrentHashMap, shared by every user of the class and open to
 * concurrent reads and writes.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class InstanceRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();
}
