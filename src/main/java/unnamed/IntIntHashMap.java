/*
 * Open-addressing map from int to int that keeps one control byte per slot, packed eight per long
 * in metadata, beside parallel keys and values arrays indexed by slot. Each key is scrambled into
 * a hash: its low 7 bits are the tag stored in a used slot's control byte, and the remaining bits
 * pick where probing starts. Lookups scan eight control bytes at a time with bitwise tests and
 * compare keys only on tag matches. Control value 128 marks an empty slot, 254 a deleted one and
 * 255 the end marker at index mask, so any byte below 128 is a live entry. When growthLeft reaches
 * zero, put either rehashes in place or reallocates through allocate before inserting.
 */
package unnamed;

import java.util.Arrays;

public final class IntIntHashMap {
    /**
     * Parallel with values. Only slots whose control byte is below 128 hold live data, and clear
     * leaves old ints in place.
     */
    public int[] keys;
    public int[] values;
    /**
     * Serves as both the slot count and the probe mask; allocate sets it to 0 or at least 7, and
     * index mask holds the end marker, not an entry.
     */
    public int mask;
    /**
     * Counts inserts into empty slots still allowed before put must rehash or grow; reusing a
     * deleted slot does not consume it.
     */
    public int growthLeft;
    public int size;
    /**
     * Read in 8-byte windows that may straddle two longs, so it holds extra longs past the slot
     * bytes.
     */
    public long[] metadata;

    public IntIntHashMap(int capacity) {
        this.metadata = SetCapacityMath.EMPTY_METADATA;
        this.keys = EmptyIntArrayHolder.EMPTY;
        this.values = this.keys;
        // Only negative capacities throw; zero is accepted.
        if (capacity < 0) {
            ThrowHelper.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        allocate(SetCapacityMath.unloadedCapacity(capacity));
    }

    public void clear() {
        this.size = 0;
        long[] metadata = this.metadata;
        // When nothing was allocated, the shared empty array is left untouched.
        if (metadata != SetCapacityMath.EMPTY_METADATA) {
            // The all-empty pattern 0x80 in every byte is passed to kotlin.collections.o.n0 with
            // metadata; the end marker byte at index mask is then set back to 255.
            kotlin.collections.o.n0(metadata, -9187201950435737472L);
            long[] current = this.metadata;
            int mask = this.mask;
            int group = mask >> 3;
            long sentinel = 255L << ((mask & 7) << 3);
            current[group] = (current[group] & ~sentinel) | sentinel;
        }
        this.growthLeft = SetCapacityMath.loadedCapacity(this.mask) - this.size;
    }

    /**
     * Walks the probe sequence from hash & mask and returns the first slot whose control byte is
     * empty or deleted. It never gives up, so callers must ensure such a slot exists; put does
     * this by checking growthLeft first.
     */
    public int findVacantSlot(int hash) {
        int mask = this.mask;
        int probeOffset = hash & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int group = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[group] >>> shift;
            // Joins this long's bytes from probeOffset onward with the low bytes of the next long,
            // so the window covers eight consecutive slots. The (-shift >> 63) mask zeroes the
            // second part when shift is 0, because a Java shift by 64 would not clear it. Example:
            // probeOffset 13 gives group 1 and shift 40, so the window is bytes 5 to 7 of long 1
            // followed by bytes 0 to 4 of long 2.
            long word = ((metadata[group + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Keeps the high bit of each byte whose bit 7 is set and bit 0 is clear. That holds
            // for 128 and 254, but not for 255 or any tag below 128.
            long emptyOrDeleted = word & (~word << 7) & -9187201950435737472L;
            if (emptyOrDeleted != 0L) {
                // numberOfTrailingZeros / 8 is the first vacant byte's position within the window.
                return (probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3)) & mask;
            }
            probeIndex += 8;
            // Steps grow by 8 each round (8, 16, 24, ...), so the start advances by group-sized
            // triangular offsets.
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    public int indexOf(int key) {
        // The scrambled hash supplies a 7-bit tag in its low bits and the first probe slot in the
        // rest.
        int hashCode = Integer.hashCode(key) * (-862048943);
        int hash = hashCode ^ (hashCode << 16);
        int hash2 = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = (hash >>> 7) & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int group = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[group] >>> shift;
            long word = ((metadata[group + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // XOR with the tag copied into every byte turns each byte equal to the tag into zero.
            long matches = (hash2 * 72340172838076673L) ^ word;
            // Flags zero bytes. A flag may also land on a byte that is not zero, so each candidate
            // is confirmed against keys before returning.
            for (long bits = ~matches & (matches - 72340172838076673L) & -9187201950435737472L; bits != 0L; bits &= bits - 1L) {
                int index = ((Long.numberOfTrailingZeros(bits) >> 3) + probeOffset) & mask;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            // Stops at a window holding an empty byte (bit 7 set, bit 1 clear), which only 128
            // satisfies. Deleted bytes let the search continue, and -1 means the key is absent.
            if ((word & (~word << 6) & -9187201950435737472L) != 0L) {
                return -1;
            }
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    public int getOrDefault(int key, int defaultValue) {
        int index = indexOf(key);
        // An absent key gives the default, never a stale array value.
        return index >= 0 ? this.values[index] : defaultValue;
    }

    /**
     * Resets the tables to the given capacity with all slots empty. It keeps size, so growthLeft
     * already accounts for entries the caller re-inserts afterwards.
     */
    public void allocate(int capacity) {
        long[] metadata;
        this.mask = capacity > 0 ? Math.max(7, SetCapacityMath.normalizeCapacity(capacity)) : 0;
        int newMask = this.mask;
        if (newMask == 0) {
            metadata = SetCapacityMath.EMPTY_METADATA;
        } else {
            // Example: mask 7 gives (22 & ~7) >> 3 = 2 longs, or 16 bytes, so a window starting at
            // slot 7 still reads a full eight bytes.
            int groupCount = ((newMask + 15) & ~7) >> 3;
            metadata = new long[groupCount];
            Arrays.fill(metadata, 0, groupCount, -9187201950435737472L);
        }
        this.metadata = metadata;
        int group = newMask >> 3;
        long sentinel = 255L << ((newMask & 7) << 3);
        // Sets the byte at index mask to 255, so probes past the last slot never see it as empty,
        // vacant or a tag match.
        metadata[group] = (metadata[group] & ~sentinel) | sentinel;
        this.growthLeft = SetCapacityMath.loadedCapacity(this.mask) - this.size;
        this.keys = new int[newMask];
        this.values = new int[newMask];
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntIntHashMap)) {
            return false;
        }
        IntIntHashMap otherMap = (IntIntHashMap) other;
        if (otherMap.size != this.size) {
            return false;
        }
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        // Skipping the final long and scanning only 7 bytes of lastGroup means exactly the mask
        // slots are visited, not the end marker.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skips a group whose eight bytes are all empty or deleted.
                if (((~word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Yields 8 for every group before lastGroup and 7 for lastGroup, because
                    // ~(group - lastGroup) is negative only when the two are equal.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            int value = values[index];
                            // Equal sizes, plus every entry found in otherMap with an equal value,
                            // make the maps equal.
                            int otherIndex = otherMap.indexOf(key);
                            if (otherIndex < 0 || value != otherMap.values[otherIndex]) {
                                return false;
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Overwrites the value for an existing key; otherwise inserts, making room first when
     * growthLeft is used up.
     */
    public void put(int key, int value) {
        int hashCode = Integer.hashCode(key) * (-862048943);
        int hash = hashCode ^ (hashCode << 16);
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = hash1 & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int group = probeOffset >> 3;
            int shift = (probeOffset & 7) << 3;
            long low = metadata[group] >>> shift;
            long word = ((-(long) shift >> 63) & (metadata[group + 1] << (64 - shift))) | low;
            long tag = hash2;
            long matches = word ^ (tag * 72340172838076673L);
            long bits = (matches - 72340172838076673L) & ~matches & (-9187201950435737472L);
            while (true) {
                int index;
                if (bits != 0L) {
                    index = ((Long.numberOfTrailingZeros(bits) >> 3) + probeOffset) & mask;
                    if (this.keys[index] != key) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // A window with no empty byte means the key may lie further along, so probing
                    // continues; an empty byte means the key is absent.
                    if ((word & (~word << 6) & (-9187201950435737472L)) == 0L) {
                        probeIndex += 8;
                        probeOffset = (probeOffset + probeIndex) & mask;
                        break;
                    }
                    // This may pick a deleted slot earlier on the path than the empty byte that
                    // ended the search.
                    int slot = findVacantSlot(hash1);
                    // No room left and the chosen slot is not a tombstone: compact or grow first
                    if (this.growthLeft == 0 && ((this.metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xffL) != 254L) {
                        int capacity = this.mask;
                        // Rehashes in place when capacity exceeds 8 and size is at most 25/32 of
                        // it. Example: mask 31 with size 24 gives 768 <= 775, so the table is
                        // compacted instead of grown.
                        if (capacity > 8 && Long.compareUnsigned(this.size * 32L, capacity * 25L) <= 0) {
                            // Drop tombstones and rehash in place
                            long[] ctrl = this.metadata;
                            int slotCount = this.mask;
                            int[] keys = this.keys;
                            int[] values = this.values;
                            int groupCount = (slotCount + 7) >> 3;
                            for (int g = 0; g < groupCount; g++) {
                                long full = ctrl[g] & -9187201950435737472L;
                                // Turns every live byte into 254 and every other byte into 128, so
                                // 254 now marks entries still waiting to be placed.
                                ctrl[g] = 0xfefefefefefefefeL & (~full + (full >>> 7));
                            }
                            int lastIndex = kotlin.collections.o.s0(ctrl);
                            ctrl[lastIndex - 1] = (ctrl[lastIndex - 1] & 0xffffffffffffffL) | 0xff00000000000000L;
                            ctrl[lastIndex] = ctrl[0];
                            int i = 0;
                            while (i != slotCount) {
                                int iGroup = i >> 3;
                                long iWord = ctrl[iGroup];
                                int iShift = (i & 7) << 3;
                                long control = (iWord >> iShift) & 0xffL;
                                // Only pending 254 entries need work.
                                if (control == 128L || control != 254L) {
                                    i++;
                                    continue;
                                }
                                int h = Integer.hashCode(keys[i]) * (-862048943);
                                int movedHash = h ^ (h << 16);
                                int movedHash1 = movedHash >>> 7;
                                int target = findVacantSlot(movedHash1);
                                int home = movedHash1 & slotCount;
                                // If the new slot lies in the same probe group from home as the
                                // current one, the entry stays put and just gets its tag back.
                                // Example: home 3, i 12 and target 5 give 1 and 0, so that entry
                                // must move.
                                if (((target - home) & slotCount) / 8 == ((i - home) & slotCount) / 8) {
                                    ctrl[iGroup] = ((long) (movedHash & 0x7f) << iShift) | (ctrl[iGroup] & ~(255L << iShift));
                                    // Keeps the last long equal to group 0's first seven bytes,
                                    // with 128 in its top byte.
                                    ctrl[ctrl.length - 1] = (ctrl[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                    i++;
                                    continue;
                                }
                                int targetGroup = target >> 3;
                                long targetWord = ctrl[targetGroup];
                                int targetShift = (target & 7) << 3;
                                // The target is empty, so the entry moves there and its old slot
                                // becomes empty.
                                if (((targetWord >> targetShift) & 0xffL) == 128L) {
                                    ctrl[targetGroup] = (~(255L << targetShift) & targetWord) | ((long) (movedHash & 0x7f) << targetShift);
                                    ctrl[iGroup] = (ctrl[iGroup] & ~(255L << iShift)) | (128L << iShift);
                                    keys[target] = keys[i];
                                    keys[i] = 0;
                                    values[target] = values[i];
                                    values[i] = 0;
                                } else {
                                    // The target holds another pending entry, so the two are
                                    // swapped. i is decremented so that the entry now at i is
                                    // placed on the next pass.
                                    ctrl[targetGroup] = ((long) (movedHash & 0x7f) << targetShift) | (~(255L << targetShift) & targetWord);
                                    int swappedKey = keys[target];
                                    keys[target] = keys[i];
                                    keys[i] = swappedKey;
                                    int swappedValue = values[target];
                                    values[target] = values[i];
                                    values[i] = swappedValue;
                                    i--;
                                }
                                ctrl[ctrl.length - 1] = (ctrl[0] & 0xffffffffffffffL) | 0x8000000000000000L;
                                i++;
                            }
                            // Dropped deleted slots return to growthLeft here.
                            this.growthLeft = SetCapacityMath.loadedCapacity(this.mask) - this.size;
                        } else {
                            // Reallocation empties every slot, so live entries from the old arrays
                            // are placed again by hash alone. Keys are already distinct, so no key
                            // comparison is needed.
                            int newCapacity = SetCapacityMath.nextCapacity(this.mask);
                            long[] oldMetadata = this.metadata;
                            int[] oldKeys = this.keys;
                            int[] oldValues = this.values;
                            int oldCapacity = this.mask;
                            allocate(newCapacity);
                            long[] newMetadata = this.metadata;
                            int[] newKeys = this.keys;
                            int[] newValues = this.values;
                            int newMask = this.mask;
                            for (int i = 0; i < oldCapacity; i++) {
                                if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xffL) < 128L) {
                                    int oldKey = oldKeys[i];
                                    int h = Integer.hashCode(oldKey) * (-862048943);
                                    int movedHash = h ^ (h << 16);
                                    int target = findVacantSlot(movedHash >>> 7);
                                    int targetGroup = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    // Writes the tag at target and stores the same updated long at
                                    // the group computed from (target - 7) & newMask plus newMask
                                    // & 7.
                                    newMetadata[(((target - 7) & newMask) + (newMask & 7)) >> 3] = newMetadata[targetGroup] = (newMetadata[targetGroup] & ~(255L << targetShift)) | ((long) (movedHash & 0x7f) << targetShift);
                                    newKeys[target] = oldKey;
                                    newValues[target] = oldValues[i];
                                }
                            }
                        }
                        // The table changed, so the slot is searched again.
                        slot = findVacantSlot(hash1);
                    }
                    this.size++;
                    int growthLeft = this.growthLeft;
                    long[] current = this.metadata;
                    int slotGroup = slot >> 3;
                    long groupWord = current[slotGroup];
                    int slotShift = (slot & 7) << 3;
                    // Only filling an empty slot uses up growthLeft; a reused deleted slot does
                    // not.
                    this.growthLeft = growthLeft - (((groupWord >> slotShift) & 0xffL) == 128L ? 1 : 0);
                    int currentMask = this.mask;
                    // The tag is written at the slot, and the same updated long is also stored at
                    // the group computed from (slot - 7) & mask plus mask & 7.
                    current[(((slot - 7) & currentMask) + (currentMask & 7)) >> 3] = current[slotGroup] = (groupWord & ~(255L << slotShift)) | (tag << slotShift);
                    // Encoded as ~slot and decoded just below, so the update path and the insert
                    // path share the final key and value stores.
                    index = ~slot;
                }
                if (index < 0) {
                    // -1 ^ index equals ~index, which recovers the slot.
                    index = -1 ^ index;
                }
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
        }
    }

    @Override
    public int hashCode() {
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int hash = 0;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if (((~word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            // Sums key XOR value over all entries, so slot order does not matter
                            // and equal maps hash alike.
                            hash += Integer.hashCode(keys[index]) ^ Integer.hashCode(values[index]);
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = metadata[group];
                if (((~word << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            int value = values[index];
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            // Counting written entries against size leaves no separator after the
                            // last one, for example {1=2, 3=4}.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Passes capacity 6 to the main constructor.
     */
    public IntIntHashMap() {
        this(6);
    }
}
