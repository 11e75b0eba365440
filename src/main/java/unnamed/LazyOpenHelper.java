/*
 * Opens a database through a lazily created helper. The helper is built on the first call to
 * getDelegate, while close and setWriteAheadLoggingEnabled reach it only after it exists. The
 * constructor stores the context, name, callback and flags for later use and rejects a null
 * context or callback.
 */
package unnamed;

import android.content.Context;

public final class LazyOpenHelper implements SupportDatabase {
    public final Context context;
    public final String databaseName;
    public final DatabaseVersionHandler callback;
    public final kotlin.Lazy openHelperLazy;
    /**
     * Last value given to setWriteAheadLoggingEnabled, kept even when no helper has been created
     * yet.
     */
    public boolean writeAheadLoggingEnabled;
    public final boolean useNoBackupDirectory;
    public final boolean foreignKeysEnabled;

    public LazyOpenHelper(Context context, String databaseName, DatabaseVersionHandler callback, boolean useNoBackupDirectory, boolean foreignKeysEnabled) {
        // A null context or callback fails here with a NullPointerException.
        context.getClass();
        callback.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.foreignKeysEnabled = foreignKeysEnabled;
        // SwitchLambda produces the helper, and lazy runs it only on the first getValue.
        this.openHelperLazy = kotlin.LazyKt.lazy(new SwitchLambda(this, 27));
    }

    @Override
    public ViewModelEvent2 getDelegate() {
        // This call forces the helper into existence if needed, then returns the result of
        // a(true).
        return ((androidx.sqlite.db.framework.a) this.openHelperLazy.getValue()).a(true);
    }

    @Override
    public void close() {
        // Closing before first use does nothing, so close never creates a helper just to close it.
        if (this.openHelperLazy.isInitialized()) {
            ((androidx.sqlite.db.framework.a) this.openHelperLazy.getValue()).close();
        }

    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    // Forwarded only if the helper already exists; the flag is kept either way.
    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.openHelperLazy.isInitialized()) {
            ((androidx.sqlite.db.framework.a) this.openHelperLazy.getValue()).setWriteAheadLoggingEnabled(enabled);
        }

        this.writeAheadLoggingEnabled = enabled;
    }
}
