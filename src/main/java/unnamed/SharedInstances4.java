/*
 * Holds one static LogAdapter, DEFAULT_POOL, created once at class load with argument 12.
 */
package unnamed;

public abstract class SharedInstances4 {
    public static final LogAdapter DEFAULT_POOL =
            new LogAdapter(12);
}
