/*
 * Holds one snapshot-stamped cached value, the map of state objects it depended on, and a hash
 * over those dependencies' current records. isValid decides whether the cached value can be
 * reused. It first compares the snapshot id and write count remembered from its last successful
 * check, and only on a mismatch recomputes the hash with computeHash and compares it with the
 * stored one. link copies value, set and hash from another record, and the copy methods create
 * empty records stamped with a snapshot id.
 */
package unnamed;

public final class ValueStateRecord extends Prototype {
    /**
     * Sentinel for no stored value; a record holding it never passes isValid.
     */
    public static final Object UNSET = new Object();

    public Object value;
    /**
     * Dependency hash stored with value and compared against a fresh computeHash in isValid.
     */
    public int hash;
    public StateMap set;
    /**
     * Snapshot id and write count of the last successful isValid, read and written under
     * SnapshotSystem.lock; a match lets isValid skip rehashing.
     */
    public long validSnapshotId;
    public int validSnapshotWriteCount;

    /**
     * Starts with the empty state map and UNSET, so a new record fails isValid until value is
     * assigned.
     */
    public ValueStateRecord(long x) {
        super(x);
        StateMap set = StateMapConstants.EMPTY;
        this.set = set;
        this.value = UNSET;
    }

    @Override // unnamed.Prototype
    public final void link(Prototype value) {
        ValueStateRecord valueStateRecord = (ValueStateRecord) value;
        this.set = valueStateRecord.set;
        this.value = valueStateRecord.value;
        this.hash = valueStateRecord.hash;
    }

    @Override // unnamed.Prototype
    public final Prototype createCopy() {
        // Stamped with the current snapshot's id, whereas copyWithTimestamp takes the id from its
        // caller.
        long g = SnapshotSystem.currentSnapshot().getId();
        return new ValueStateRecord(g);
    }

    @Override // unnamed.Prototype
    public final Prototype copyWithTimestamp(long x) {
        return new ValueStateRecord(x);
    }

    public final boolean isValid(StateWriteContext stateObject, Snapshot snapshot) {
        boolean z;
        boolean z2;
        Object obj = SnapshotSystem.lock;
        synchronized (obj) {
            z = true;
            // z2 holds when the snapshot id and write count both equal those cached at the last
            // successful check.
            z2 = this.validSnapshotId == snapshot.getId() && this.validSnapshotWriteCount == snapshot.getWriteCount();
        }
        // An UNSET value fails outright. Without a cache hit, the stored hash must equal a fresh
        // computeHash; for example, a record cached for snapshot 5 and checked in snapshot 6 is
        // rehashed.
        if (this.value == UNSET || (!z2 && this.hash != computeHash(stateObject, snapshot))) {
            z = false;
        }
        // Only a check that passed by rehashing refreshes the cache, so later checks with the same
        // snapshot id and write count return true without hashing.
        if (z && !z2) {
            synchronized (obj) {
                this.validSnapshotId = snapshot.getId();
                this.validSnapshotWriteCount = snapshot.getWriteCount();
            }
        }
        return z;
    }

    public final int computeHash(StateWriteContext stateObject, Snapshot snapshot) {
        StateMap stateMap;
        Object obj = SnapshotSystem.lock;
        synchronized (obj) {
            stateMap = this.set;
        }
        // Seed 7 is returned unchanged when the dependency map is empty.
        int i = 7;
        if (stateMap.size != 0) {
            // Each observer in the obtained list gets start before the walk and done after it.
            // done receives ObserverScope.INSTANCE when the walk throws, and Unit otherwise.
            ArrayBackedList obtain = SharedPoolHolder.obtainInstance();
            ArrayBackedList observers = obtain;
            Object[] objArr = observers.elements;
            int i2 = observers.size;
            for (int i3 = 0; i3 < i2; i3++) {
                ((SnapshotObserver) objArr[i3]).start(stateObject);
            }
            ObserverScope operator = ObserverScope.INSTANCE;
            kotlin.Unit result;
            try {
                Object[] objArr2 = stateMap.keys;
                int[] iArr = stateMap.values;
                long[] jArr = stateMap.metadata;
                // length is the index of the last metadata group, and the loop scans groups 0
                // through length.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i4 = 0;
                    // walk the occupied slots of the hash table, eight control bytes per group
                    while (true) {
                        long j = jArr[i4];
                        if (((~j) << 7 & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // i5 is 8 for every group before the last and 7 for the last: at i4 ==
                            // length, ~0 >>> 31 is 1, giving 8 - 1.
                            int i5 = 8 - ((~(i4 - length)) >>> 31);
                            for (int i6 = 0; i6 < i5; i6++) {
                                // A control byte below 128 marks an occupied slot at index group*8
                                // + byte position, so group 2, byte 3 is slot 19; each byte is
                                // then shifted out.
                                if ((255 & j) < 128) {
                                    int i7 = (i4 << 3) + i6;
                                    Object obj2 = objArr2[i7];
                                    int i8 = iArr[i7];
                                    StateObject stateObject2 = (StateObject) obj2;
                                    // Only dependencies whose map value is 1 contribute to the
                                    // hash.
                                    if (i8 == 1) {
                                        Prototype record;
                                        // For a StateWriteContext dependency, its current record
                                        // for this snapshot is resolved first. The identity hashes
                                        // of every key in that record's own set are folded in
                                        // before the record itself.
                                        if (stateObject2 instanceof StateWriteContext) {
                                            StateWriteContext stateObject3 = (StateWriteContext) stateObject2;
                                            ValueStateRecord readable = (ValueStateRecord) SnapshotSystem.readable(stateObject3.firstRecord, snapshot);
                                            ValueStateRecord valueStateRecord = stateObject3.currentRecord(readable, snapshot, false, stateObject3.calculation);
                                            record = valueStateRecord;
                                            StateMap snapshotDiff = valueStateRecord.set;
                                            Object[] objArr3 = snapshotDiff.keys;
                                            long[] jArr2 = snapshotDiff.metadata;
                                            int length2 = jArr2.length - 2;
                                            if (length2 >= 0) {
                                                int i9 = 0;
                                                while (true) {
                                                    long j2 = jArr2[i9];
                                                    if (((~j2) << 7 & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        int i10 = 8 - ((~(i9 - length2)) >>> 31);
                                                        for (int i11 = 0; i11 < i10; i11++) {
                                                            if ((255 & j2) < 128) {
                                                                i = (i * 31) + System.identityHashCode((StateObject) objArr3[(i9 << 3) + i11]);
                                                            }
                                                            j2 >>= 8;
                                                        }
                                                        if (i10 != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (i9 == length2) {
                                                        break;
                                                    }
                                                    i9++;
                                                }
                                            }
                                        } else {
                                            // Other state objects contribute their readable record
                                            // for this snapshot.
                                            Prototype f2 = SnapshotSystem.readable(stateObject2.getFirstStateRecord(), snapshot);
                                            record = f2;
                                        }
                                        // Each counted dependency mixes in its record's identity
                                        // hash and snapshotId, so a different record object or id
                                        // changes the result.
                                        i = (((i * 31) + System.identityHashCode(record)) * 31) + Long.hashCode(record.snapshotId);
                                    }
                                }
                                j >>= 8;
                            }
                            if (i5 != 8) {
                                break;
                            }
                        }
                        if (i4 == length) {
                            break;
                        }
                        i4++;
                    }
                }
                result = kotlin.Unit.INSTANCE;
            } catch (Throwable e) {
                Object[] objArr4 = observers.elements;
                int i12 = observers.size;
                for (int i13 = 0; i13 < i12; i13++) {
                    ((SnapshotObserver) objArr4[i13]).done(stateObject, operator);
                }
                throw e;
            }
            Object[] objArr5 = observers.elements;
            int i14 = observers.size;
            for (int i15 = 0; i15 < i14; i15++) {
                ((SnapshotObserver) objArr5[i15]).done(stateObject, result);
            }
        }
        return i;
    }
}
