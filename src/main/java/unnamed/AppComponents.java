/*
 * Holds the Android Context, a DataSource2 store and a ScopeContexts config, each set once by the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class AppComponents {
    public final ScopeContexts config;
    public final Context context;
    public final DataSource2 store;

    public AppComponents(final Context context, final DataSource2 store, final ScopeContexts config) {
        this.context = context;
        this.store = store;
        this.config = config;
    }
}
