/*
 * Value reference that holds nothing. It has no entry, get yields null, clear does nothing, and
 * copyFor throws ClassCastException instead of producing a copy.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class NullReference implements ValueReference {
    @Override
    public final MapNode getEntry() {
        return null;
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final ValueReference copyFor(ReferenceQueue queue, CacheEntry entry) {
        throw new ClassCastException();
    }
}
