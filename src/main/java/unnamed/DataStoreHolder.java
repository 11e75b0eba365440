/*
 * Holds the inputs for one preferences data store (its name, corruption handler, migration
 * producer and scope) along with a per-instance lock object.
 */
package unnamed;

public final class DataStoreHolder {
    /**
     * Volatile so that a store written by one thread is seen by others; it starts null.
     */
    public volatile androidx.datastore.preferences.core.a store;
    public final String name;
    public final CorruptionHandler kind2;
    public final kotlin.jvm.functions.k produceMigrations;
    public final CoroutineScopeHandle scope;
    public final Object lock;

    public DataStoreHolder(String name, CorruptionHandler kind2, kotlin.jvm.functions.k produceMigrations,
            CoroutineScopeHandle scope) {
        this.name = name;
        this.kind2 = kind2;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        lock = new Object();
    }
}
