/*
 * Segment of atomic cells, sized by a shared constant and linked to a previous segment through the
 * base constructor. Clearing a slot writes the cleared-cell sentinel into that cell and then calls
 * onSlotCleaned on the base class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Renderable {
    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void clearSlot(int i, kotlin.coroutines.i context) {
        WaiterSentinel waiterSentinel = SemaphoreConstants.CLEARED_CELL;
        this.cells.set(i, waiterSentinel);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
