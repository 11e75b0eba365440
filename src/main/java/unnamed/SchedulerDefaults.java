/*
 * Holds one shared CompositionLocalKey, built once at class load from an IndexedValueSupplier.
 */
package unnamed;

public abstract class SchedulerDefaults {
    public static final CompositionLocalKey DEFAULT_INSTANCE;
    static {
        final IndexedValueSupplier supplier = new IndexedValueSupplier(7);
        DEFAULT_INSTANCE = new CompositionLocalKey(supplier, 0);
    }
}
