/*
 * A queued reference that also keeps a link to a parent reference and returns it from getParent.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceNode extends QueuedValueReference {
    public final QueuedValueReference parent;

    public ReferenceNode(ReferenceQueue referenceQueue, Object obj, int i, QueuedValueReference queuedValueReference) {
        // The queue, referent and int go to QueuedValueReference unchanged. The parent is stored
        // as given, with no null check.
        super(referenceQueue, obj, i);
        this.parent = queuedValueReference;
    }

    @Override // unnamed.QueuedValueReference
    public final MapNode getParent() {
        return this.parent;
    }
}
