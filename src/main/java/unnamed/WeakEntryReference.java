/*
 * Weak reference to a value that also keeps its MapNode; once the value is collected and the
 * reference enqueued, getEntry leads back to the entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakEntryReference extends WeakReference implements ValueReference {
    public final MapNode entry;

    public WeakEntryReference(ReferenceQueue referenceQueue, Object obj, MapNode mapNode) {
        super(obj, referenceQueue);
        this.entry = mapNode;
    }

    @Override // unnamed.ValueReference
    public final MapNode getEntry() {
        return this.entry;
    }

    /**
     * Wraps the current referent, which is null after collection, with a new queue and entry;
     * resultProvider is passed where a MapNode is expected.
     */
    @Override // unnamed.ValueReference
    public final ValueReference copyFor(ReferenceQueue referenceQueue, ResultProvider resultProvider) {
        return new WeakEntryReference(referenceQueue, get(), resultProvider);
    }
}
