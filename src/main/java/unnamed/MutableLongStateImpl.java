/*
 * Holds one long value in state records chained from next. Reads take the record that
 * SnapshotSystem reports as readable, and writes happen under the snapshot lock, then notify the
 * snapshot system. Equal values count as the same state both when setting and when merging.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class MutableLongStateImpl extends StateObjectBase implements MutableLongValue, BlockState, ValueProvider {
    public static final int $stable = 0;
    private LongStateRecord next;

    public MutableLongStateImpl(long value) {
        Snapshot snapshot = SnapshotSystem.currentSnapshot();
        LongStateRecord record = new LongStateRecord(snapshot.g(), value);
        if (!(snapshot instanceof GlobalSnapshot)) {
            // Outside a GlobalSnapshot, a second record with id 1 and the same value is chained
            // after the first.
            record.next = new LongStateRecord(1L, value);
        }
        this.next = record;
    }

    @Override
    public Long component1() {
        return getLongValue();
    }

    @Override
    public Function1 component2() {
        return new StateLambdas(this, 12);
    }

    @Override
    public Prototype getFirstStateRecord() {
        return this.next;
    }

    public long getLongValue() {
        return ((LongStateRecord) SnapshotSystem.readable(this.next, this)).value;
    }

    @Override
    public ObjectPairMatcher getPolicy() {
        return SharedInstances2.equalityPolicy;
    }

    @Override
    public Prototype mergeRecords(Prototype previous, Prototype current, Prototype applied) {
        // Merging succeeds only when current and applied hold the same long: 7 and 7 keep current,
        // while 7 and 8 return null.
        if (((LongStateRecord) current).value == ((LongStateRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public void prependStateRecord(Prototype prototype) {
        this.next = (LongStateRecord) prototype;
    }

    public void setLongValue(long value) {
        LongStateRecord currentRecord = (LongStateRecord) SnapshotSystem.current(this.next, this);
        // Setting the value already stored does nothing: no record is written and no write is
        // reported.
        if (currentRecord.value != value) {
            LongStateRecord firstRecord = this.next;
            Snapshot snapshot;
            synchronized (SnapshotSystem.lock) {
                snapshot = SnapshotSystem.currentSnapshot();
                ((LongStateRecord) SnapshotSystem.overwritableRecord(firstRecord, this, snapshot, currentRecord)).value = value;
            }
            SnapshotSystem.notifyWrite(snapshot, this);
        }
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + ((LongStateRecord) SnapshotSystem.current(this.next, this)).value + ")@" + hashCode();
    }
}
