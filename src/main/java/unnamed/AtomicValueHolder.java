/*
 * Holds one volatile reference that is changed atomically through a shared field updater, with a
 * compare-and-set that retries after failed attempts.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicValueHolder {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicValueHolder.class, Object.class, "a");
    // Looked up by name through VALUE_UPDATER.
    public volatile Object a;

    /**
     * After a failed attempt it retries while the stored value is still the expected one by
     * reference, so false means a different value was present.
     */
    public final boolean compareAndSet(Object expected, Object update) {
        while (!VALUE_UPDATER.compareAndSet(this, expected, update)) {
            if (VALUE_UPDATER.get(this) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null value as the text null.
        return String.valueOf(this.a);
    }
}
