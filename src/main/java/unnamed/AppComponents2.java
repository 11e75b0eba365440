/*
 * Builds and holds the app's storage objects from one context and one set of dispatchers. There
 * are three CacheStore instances, told apart by the integers 0, 1 and 2, and a LegacyStore that is
 * created only below API level 28 and is null from 28 on.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Objects;

public final class AppComponents2 {
    public final Context context;
    public final CacheStore memoryStore;
    public final CacheStore diskStore;
    public final LegacyStore legacyStore;
    public final CacheStore fileStore;

    public AppComponents2(Context appContext, ThreadingDispatchers threadingDispatchers) {
        int api = Build.VERSION.SDK_INT;
        this.context = appContext;
        // Each CacheStore gets the application context rather than appContext itself.
        // requireNonNull makes construction fail at once if getApplicationContext returns null.
        CacheStore memoryStore = new CacheStore(Objects.requireNonNull(appContext.getApplicationContext()), threadingDispatchers, 0);
        this.memoryStore = memoryStore;
        CacheStore diskStore = new CacheStore(Objects.requireNonNull(appContext.getApplicationContext()), threadingDispatchers, 1);
        this.diskStore = diskStore;
        // the legacy store is only used before API 28
        if (api >= 28) {
            // From API 28 on, legacyStore stays null, so every caller must check it before use.
            this.legacyStore = null;
        } else {
            Context legacyContext = appContext.getApplicationContext();
            this.legacyStore = new LegacyStore(legacyContext, threadingDispatchers);
        }
        CacheStore fileStore = new CacheStore(Objects.requireNonNull(appContext.getApplicationContext()), threadingDispatchers, 2);
        this.fileStore = fileStore;
    }
}
