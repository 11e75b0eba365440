/*
 * Snapshot record holding one object value under a snapshot id. link copies the value from another
 * record, and the two copy methods build new records with the same value under a given id or under
 * the current snapshot's id.
 */
package unnamed;

public final class ObjectValueEntry extends Prototype {
    public Object value;

    public ObjectValueEntry(long snapshotId, Object value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void link(Prototype stateRecord0) {
        // stateRecord0 must be an ObjectValueEntry, or this cast throws.
        this.value = ((ObjectValueEntry)stateRecord0).value;
    }

    @Override
    public final Prototype copyWithId(long snapshotId) {
        return new ObjectValueEntry(snapshotId, this.value);
    }

    @Override
    public final Prototype toDomain() {
        return new ObjectValueEntry(SnapshotSystem.currentSnapshot().getId(), this.value);
    }
}
