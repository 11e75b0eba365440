/*
 * Holds one concurrent map, empty when created, exposed through a public final field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {

    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
