/*
 * A kotlinx.coroutines.h subclass that computes once, at construction, whether any ancestor job's
 * G() returns true, and then answers G() with that cached value. The constructor passes the parent
 * to O, then follows parent links read through Unsafe at offset a_6.
 */
package unnamed;

import sun.misc.Unsafe;

public class ScopeJob extends kotlinx.coroutines.h {
    public final boolean inheritsCancelled;

    public ScopeJob(JobHandle parentJob) {
        super(true);
        O(parentJob);
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        long parentHandleOffset = kotlinx.coroutines.h.a_6;
        ParentLink parentLink = (ParentLink) unsafe.getObjectVolatile(this, parentHandleOffset);
        ChildLinkNode childNode = parentLink instanceof ChildLinkNode ? (ChildLinkNode) parentLink : null;
        // Example: if the parent's G() is false and the grandparent's is true, the walk stops at
        // the grandparent and inherits becomes true; a link that is not a ChildLinkNode leaves it
        // false.
        boolean inherits = false;
        if (childNode != null) {
            kotlinx.coroutines.h job = childNode.getJob();
            // Walk up the parent chain until a job reports true or the chain ends.
            while (true) {
                if (job.G()) {
                    inherits = true;
                    break;
                }
                ParentLink nextLink = (ParentLink) UnsafeHolder.UNSAFE.getObjectVolatile(job, parentHandleOffset);
                ChildLinkNode nextNode = nextLink instanceof ChildLinkNode ? (ChildLinkNode) nextLink : null;
                if (nextNode == null) {
                    break;
                } else {
                    job = nextNode.getJob();
                }
            }
        }
        this.inheritsCancelled = inherits;
    }

    @Override
    public final boolean G() {
        return inheritsCancelled;
    }

    @Override
    public final boolean H() {
        return true;
    }

    public final void completeWithUnit() {
        S(kotlin.Unit.INSTANCE);
    }
}
