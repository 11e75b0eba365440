/*
 * Provider that calls each pending provider once on the first get, keeps the results as a set, and
 * from then on returns read-only views of that set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyResolvedSet implements javax.inject.Provider {
    /**
     * Must be filled before the first get; it is set to null once its providers have been called.
     */
    public volatile Set<javax.inject.Provider> pendingSuppliers;

    public volatile Set<Object> resolved;

    @Override
    public final Object get() {
        if (this.resolved == null) {
            synchronized(this) {
                if (this.resolved == null) {
                    // resolved is published only after it is filled, so a concurrent reader sees
                    // either null or the complete set.
                    Set<Object> values = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized(this) {
                        for (javax.inject.Provider supplier : this.pendingSuppliers) {
                            values.add(supplier.get());
                        }
                        this.pendingSuppliers = null;
                    }
                    this.resolved = values;
                }
            }
        }

        // The set is not copied; each call wraps the same resolved set in a new read-only view.
        return Collections.unmodifiableSet(this.resolved);
    }
}
