/*
 * String-typed subclass of k1 that holds a default value and a cache: a returns the default, b and
 * c pass the string through unchanged, d reads the cache and e writes it.
 */
package unnamed;

public final class StringFlagValue extends com.google.android.gms.internal.measurement.k1 {
    public final String defaultValue;
    /**
     * volatile, so a value stored through e on one thread is seen by d on another.
     */
    public volatile String cachedValue;

    public StringFlagValue(String str, FlagSupplier2 flagSupplier, String str2) {
        super(str, flagSupplier);
        this.defaultValue = str2;
    }

    @Override
    public final Object a() {
        return this.defaultValue;
    }

    @Override
    public final Object b(String str) {
        return str;
    }

    @Override
    public final Object c(Object obj) {
        return (String) obj;
    }

    @Override
    public final Object d() {
        return this.cachedValue;
    }

    @Override
    public final void e(Object obj) {
        this.cachedValue = (String) obj;
    }
}
