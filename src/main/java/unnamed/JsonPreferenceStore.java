/*
 * Persists single values as JSON strings in SharedPreferences, using a Moshi adapter built for one
 * Type. The put and get methods run values through KotlinExtensions.wrap and branch on the result.
 * An EmptyUserState result means no value, and a UserIdChangedEvent result carries the value in
 * its userId field. Decoding failures are reported through the ErrorReporter and turned into null
 * rather than thrown. The lookup method bypasses the adapter and returns the raw stored string.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

public final class JsonPreferenceStore implements KeyValueStore {
    public final PreferencesProvider preferences;
    public final JsonAdapter adapter;
    public final ErrorReporter logger;

    public JsonPreferenceStore(PreferencesProvider preferences, Type type, Moshi moshi, ErrorReporter logger) {
        this.preferences = preferences;
        this.logger = logger;
        // The adapter is created once per store, so every key in this store must hold the same
        // type.
        this.adapter = moshi.adapter(type);
    }

    @Override
    public final void put(final Object o, final String s) {
        // The value comes first and the key second, unlike the usual key/value order.
        final Maybe wrap = KotlinExtensions.wrap(o);
        if (wrap instanceof EmptyUserState) {
            // Writing a null string through the editor removes the key in SharedPreferences. The
            // apply() call commits asynchronously.
            this.preferences.getSharedPreferences().edit().putString(s, null).apply();
        }
        else if (wrap instanceof UserIdChangedEvent) {
            final JsonAdapter adapter = this.adapter;
            final Object value = ((UserIdChangedEvent)wrap).userId;
            this.preferences.getSharedPreferences().edit().putString(s, adapter.toJson(value)).apply();
        }
        else {
            ThrowHelper.throwNoWhenBranchMatched();
        }
    }

    @Override
    public final Object get(final String s) {
        final Maybe empty = EmptyUserState.INSTANCE;
        final ErrorReporter logger = this.logger;
        Maybe result = KotlinExtensions.wrap(this.preferences.getSharedPreferences().getString(s, (String)null));
        if (!(result instanceof EmptyUserState)) {
            if (result instanceof UserIdChangedEvent) {
                final String json = (String)((UserIdChangedEvent)result).userId;
                try {
                    // The decoded result is wrapped again, so JSON that decodes to null ends up as
                    // the empty case and get returns null.
                    result = KotlinExtensions.wrap(this.adapter.fromJson(json));
                }
                catch (final IOException ex) {
                    // Malformed JSON (IOException) and JSON of the wrong shape (JsonDataException)
                    // are handled the same way: the error is logged and the result is treated as
                    // absent.
                    logger.report("Error decoding json string", (Throwable)ex);
                    result = empty;
                }
                catch (final JsonDataException ex) {
                    logger.report("Error decoding json string", (Throwable)ex);
                    result = empty;
                }
            }
            else {
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
            }
        }
        if (result instanceof EmptyUserState) {
            return null;
        }
        if (result instanceof UserIdChangedEvent) {
            return ((UserIdChangedEvent)result).userId;
        }
        ThrowHelper.throwNoWhenBranchMatched();
        return null;
    }

    @Override
    public final String lookup(final String s) {
        return this.preferences.getSharedPreferences().getString(s, (String)null);
    }
}
