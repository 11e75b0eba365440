/*
 * Declares a reference holder with get, clear, its owning map entry, and copying onto a new
 * reference queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface ValueReference {
    void clear();

    ValueReference copyFor(ReferenceQueue referenceQueue, ResultProvider resultProvider);

    Object get();

    MapNode getEntry();
}
