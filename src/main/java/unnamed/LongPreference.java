/*
 * A long stored in SharedPreferences under a non-empty key, read once and then served from a
 * field.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class LongPreference {

    public final PreferenceStorage storage;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;

    public LongPreference(PreferenceStorage storage, String key, long defaultValue) {
        super();
        Objects.requireNonNull(storage);
        this.storage = storage;
        Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        if (!loaded) {
            this.loaded = true;
            // The first read falls back to defaultValue when the key is absent; later reads use
            // the cache and do not see changes made elsewhere.
            cachedValue = storage.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void setValue(long n) {
        SharedPreferences.Editor editor = this.storage.getPreferences().edit();
        editor.putLong(this.key, n);
        // apply commits asynchronously, while the cached field is updated immediately.
        editor.apply();
        this.cachedValue = n;
    }
}
