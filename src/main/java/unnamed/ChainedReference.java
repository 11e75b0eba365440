/*
 * Subclass of h1 that also holds a link to a following h1, returned by getNext, so entries can
 * form a singly linked chain.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ChainedReference extends com.google.common.collect.h1 {
    public final com.google.common.collect.h1 next;

    public ChainedReference(ReferenceQueue referenceQueue, Object referent, int i, com.google.common.collect.h1 next) {
        super(referenceQueue, referent, i);
        this.next = next;
    }

    @Override
    public final MapNode getNext() {
        return this.next;
    }
}
