/*
 * Snapshot state record holding one long. link copies the value from another record. Both copy
 * methods create a new record with the same value, and createCopy tags it with the current
 * snapshot's id.
 */
package unnamed;

public final class TimeStampedLong
extends Prototype {
    public long millis;

    public TimeStampedLong(long snapshotId, long millis) {
        super(snapshotId);
        this.millis = millis;
    }

    @Override
    public final void link(Prototype state) {
        // The argument must be a TimeStampedLong, or the cast throws.
        this.millis = ((TimeStampedLong)state).millis;
    }

    @Override
    public final Prototype createCopy() {
        return copyWithTimestamp(SnapshotSystem.currentSnapshot().getId());
    }

    @Override
    public final Prototype copyWithTimestamp(long snapshotId) {
        return new TimeStampedLong(snapshotId, this.millis);
    }
}
