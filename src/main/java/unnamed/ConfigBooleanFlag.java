/*
 * Boolean configuration flag built on k1. It returns a fixed default, parses raw text, and keeps
 * the last stored value in a volatile field so that other threads see it.
 */
package unnamed;

public final class ConfigBooleanFlag extends com.google.android.gms.internal.measurement.k1 {
    public final boolean defaultValue;
    public volatile boolean cachedValue;

    public ConfigBooleanFlag(String string, FlagSource source, boolean bl) {
        super(string, source);
        this.defaultValue = bl;
    }

    @Override
    public final Object a() {
        return this.defaultValue;
    }

    @Override
    public final Object b(String string) {
        // Only "true" in any letter case gives true, and null or any other text gives false.
        return Boolean.parseBoolean(string);
    }

    @Override
    public final Object c(Object object) {
        return (Boolean) object;
    }

    @Override
    public final Object d() {
        return this.cachedValue;
    }

    @Override
    public final void e(Object object) {
        this.cachedValue = (Boolean) object;
    }
}
