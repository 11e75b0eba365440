/*
 * Derives one of two values from a Context source. Kind 0 yields the package name; any other kind
 * yields a new EventStoreConfig on every call.
 */
package unnamed;

import android.content.Context;

public final class ContextValueProvider implements ObservableSource {
    public final int kind;
    public final ObservableSource contextProvider;

    public ContextValueProvider(ObservableSource contextProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {

        if (this.kind != 0) {
            Context context = (Context) this.contextProvider.get();
            // The schema version is boxed and then unboxed again, so the value passed on equals
            // EventStoreConfig.SCHEMA_VERSION.
            int version = Integer.valueOf(EventStoreConfig.SCHEMA_VERSION);
            return new EventStoreConfig(version, context, "com.google.android.datatransport.events");
        } else {
            String packageName = ((Context) this.contextProvider.get()).getPackageName();
            // A null package name is not returned silently; it goes to
            // ThrowHelper.throwNullPointer along with the provider message.
            if (packageName == null) {
                ThrowHelper.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
                return null;
            } else {
                return packageName;
            }
        }
    }
}
