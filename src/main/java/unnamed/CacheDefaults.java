/*
 * Holds one shared ByteArrayPoolFactory, constructed with the argument 128.
 */
package unnamed;

public abstract class CacheDefaults {
    public static final ByteArrayPoolFactory DEFAULT_POOL = new ByteArrayPoolFactory(128);
}
