/*
 * Reports true only while the owner is started and has queued or active work, or has a nested
 * tracker that reports pending work.
 */
package unnamed;

public final class PendingWorkCondition extends WorkCondition {
    public final WorkTracker owner;

    public PendingWorkCondition(WorkTracker owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isSatisfied() {
        WorkTracker owner = this.owner;
        return owner.isStarted() && (owner.getQueuedCount() > 0 || owner.getActiveCount() > 0 || (owner.hasNested() && owner.getNested().hasPendingWork()));
    }
}
