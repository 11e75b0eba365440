/*
 * Defines a named configuration option that carries a default value and an updater for cache keys.
 * Identity is based on the key alone, so two options with the same key are equal and hash alike
 * whatever their values. The key must not be null or empty.
 */
package unnamed;

import android.text.TextUtils;

public final class ConfigOption {

    /**
     * Shared updater used by every option created through of.
     */
    public static final VariantDispatcher DEFAULT_UPDATER = new VariantDispatcher(5);

    public final String key;

    public final Object value;

    public final CacheKeyUpdater cacheKeyUpdater;

    public volatile byte[] keyBytes;

    public ConfigOption(String key, Object value, CacheKeyUpdater cacheKeyUpdater) {
        // TextUtils.isEmpty is true for both null and an empty string, so both are rejected here.
        if (TextUtils.isEmpty(key)) {
            ThrowHelper.throwIllegalArgument("Must not be null or empty");
            throw null;
        }
        this.key = key;
        this.value = value;
        this.cacheKeyUpdater = cacheKeyUpdater;
    }

    /**
     * The value comes first and the key second, which is the reverse of the constructor's order.
     */
    public static ConfigOption of(Object value, String key) {
        return new ConfigOption(key, value, DEFAULT_UPDATER);
    }

    /**
     * Value and updater are ignored, so sets and maps treat options with the same key as
     * duplicates.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof ConfigOption) {
            return key.equals( ((ConfigOption) o).key );
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder("Option{key='"), key, "'}");
    }
}
