/*
 * Node of a doubly linked list that is changed without locks. Links are read with volatile reads
 * and changed with plain volatile writes or compare-and-swap at field offsets found once by
 * reflection. remove() unlinks a node by joining its nearest non-removed predecessor to its
 * nearest non-removed successor, and it starts over whenever either neighbour is removed while it
 * runs. getNext() reports the UseCaseEvent.CLOSED marker as null. isRemoved() is defined by each
 * subclass and decides which nodes the walk skips.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Node of a concurrent doubly linked list whose links are read and updated through
 * [Unsafe] at the offsets of the volatile link fields.
 */
public abstract class LockFreeListNode {
    public static final int NONE;
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        // Any reflection failure is rethrown unchecked, so class initialization fails and the
        // offsets are never left unset.
        try {
            NONE = 0;
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            NEXT_OFFSET = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(LockFreeListNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public LockFreeListNode(Renderable renderable) {
        super();
        // The given object is stored directly as the first prev link.
        this._prev$volatile = renderable;

    }

    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public abstract boolean isRemoved();

    public final void remove() {
        // A null next also covers the CLOSED marker, because getNext maps that marker to null. In
        // that case there is no successor to relink.
        if (this.getNext() == null) {
            return;
        }

        retry:
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long prevOffset = LockFreeListNode.PREV_OFFSET;
            // nearest predecessor that is not removed
            LockFreeListNode prevNode;
            // The loop follows prev links past removed nodes and stops at the first live node or
            // at null.
            for (prevNode = (LockFreeListNode) unsafe.getObjectVolatile(this, prevOffset);
                    prevNode != null && prevNode.isRemoved();
                    prevNode = (LockFreeListNode) UnsafeHolder.UNSAFE.getObjectVolatile(prevNode, prevOffset)) {
            }

            LockFreeListNode next = this.getNext();

            while (true) {
                // nearest successor that is not removed, or the last node
                LockFreeListNode nextNode = next;
                // A removed successor is skipped through its next link. If that link is null, the
                // removed node is kept as the last node.
                if (nextNode.isRemoved()) {
                    next = nextNode.getNext();
                    if (next != null) {
                        continue;
                    }
                }

                while (true) {
                    Object prevObj = UnsafeHolder.UNSAFE.getObjectVolatile(nextNode, prevOffset);
                    // A successor whose prev is already null keeps it null, so a link cleared by
                    // clearPrev is not restored.
                    LockFreeListNode newPrev = prevObj == null ? null : prevNode;
                    Unsafe casUnsafe;
                    // The swap is retried while the successor's prev still holds the value read
                    // earlier. Once that value changes, the enclosing loop reads it again.
                    do {
                        casUnsafe = UnsafeHolder.UNSAFE;
                        if (casUnsafe.compareAndSwapObject(nextNode, LockFreeListNode.PREV_OFFSET, prevObj, newPrev)) {
                            if (prevNode != null) {
                                // The predecessor's next is written only after the successor's
                                // prev has been swapped.
                                casUnsafe.putObjectVolatile(prevNode, LockFreeListNode.NEXT_OFFSET, nextNode);
                            }

                            // If either end was removed during the relink, the whole search starts
                            // again from this node.
                            if (nextNode.isRemoved() && nextNode.getNext() != null || prevNode != null && prevNode.isRemoved()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(nextNode, prevOffset) == prevObj);
                }
            }
        }
    }

    public final LockFreeListNode getNext() {
        Object next = UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        // The closed marker reads as "no next node".
        if (next == UseCaseEvent.CLOSED) {
            return null;
        }
        return (LockFreeListNode) next;
    }

    /**
     * Rethrows any Throwable without wrapping it. The generic cast is erased, so checked
     * exceptions pass through undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable var0) throws T {
        throw (T) var0;
    }
}
