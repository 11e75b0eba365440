/*
 * Keeps distinct ints in one flat table: slots holds the values, and control holds one byte per
 * slot, packed eight to a long, so a single hash lets add, contains and remove test eight slots
 * per probe step. All three share one probe: the upper hash bits pick a start index, the low seven
 * bits are compared against a group of control bytes, and the walk stops at a group holding an
 * empty byte. When add runs out of never-used slots, it either clears deleted slots in place or
 * moves everything into a larger table. remove only marks slots deleted, which leaves that space
 * for add to reclaim.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing set of ints. Each slot has one control byte (0x80 empty, 0xfe deleted,
 * 0x00..0x7f the low hash bits of a stored element); lookups probe eight control bytes at a time.
 */
public final class IntSet {
    /**
     * Used as a bit mask on every index (index & capacity), and the control byte at position
     * capacity holds the 0xff end marker; it is at least 7 once initCapacity gets a positive
     * value.
     */
    public int capacity;
    public int size;
    /**
     * How many empty slots add may still fill before it must reorganise; taking over a deleted
     * slot does not lower it, and remove does not raise it.
     */
    public int growthLeft;
    /**
     * Bytes past the end marker repeat the first group, so an eight-byte read that starts near the
     * end of the table wraps without a bounds check.
     */
    public long[] control = SetCapacityMath.EMPTY;
    public int[] slots = EmptyIntArrayHolder.EMPTY;

    public IntSet() {
        this(6);
    }

    public IntSet(int expectedSize) {
        // Zero is accepted; only negative sizes are rejected.
        if (!(expectedSize >= 0)) {
            ThrowHelper.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        initCapacity(SetCapacityMath.capacityFor(expectedSize));
    }

    public final boolean add(int element) {
        int oldSize = this.size;
        // upper bits of the spread hash choose the probe start, the low 7 bits go into the control byte
        int hash = Integer.hashCode(element) * -862048943;
        int h = hash ^ hash << 16;
        int rawHash = h >>> 7;
        int h2 = h & 0x7f;
        int capacity = this.capacity;
        // Start of the probe, with capacity acting as the mask; each later round adds a growing
        // step (8, 16, 24...), so the group start moves 8, 24, 48 slots past the first one.
        int index = rawHash & capacity;
        int probe = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            // shift ranges from 0 to 56 bits. When it is 0, the mask -(long)shift >> 63 is also 0,
            // which matters because Java reduces a long shift of 64 to 0 and would otherwise OR in
            // the whole next word.
            long low = control[group] >>> shift;
            // eight control bytes starting at index, taken from two words when unaligned
            long load = -(long) shift >> 63 & control[group + 1] << 64 - shift | low;
            long h2Bits = h2;
            // XOR with h2 copied into all eight bytes turns each byte equal to h2 into zero, and
            // the next line sets the high bit of each zero byte. That trick can also flag a byte
            // just above a real match, so every hit is confirmed against slots; empty, deleted and
            // end bytes have the high bit set and never equal a 7-bit h2.
            long matches = load ^ h2Bits * 72340172838076673L;
            long match = matches - 72340172838076673L & ~matches & -9187201950435737472L;
            while (true) {
                int slot;
                // Candidates are taken lowest byte first; a value that is already present drops to
                // the store below with size unchanged, so add returns false.
                if (match != 0L) {
                    slot = (Long.numberOfTrailingZeros(match) >> 3) + index & capacity;
                    if (this.slots[slot] != element) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    // Marks bytes whose top bit is set and whose bit 1 is clear, which holds only
                    // for an empty 0x80 byte, not for deleted 0xfe or the 0xff end; with no empty
                    // byte the element may lie further on, so the probe moves to the next group.
                    if ((load & ~load << 6 & -9187201950435737472L) == 0L) {
                        probe += 8;
                        index = index + probe & capacity;
                        break;
                    }
                    // The element is absent, so it takes the first empty or deleted slot on its
                    // own probe path, which may come before the group just tested.
                    slot = findFirstEmptySlot(rawHash);
                    // A deleted slot can be reused without touching the budget, so the table is
                    // reorganised only when the budget is zero and the chosen slot is empty.
                    if (this.growthLeft == 0 && (this.control[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                        int currentCapacity = this.capacity;
                        // In-place cleanup needs capacity above 8 and size at most 25/32 of
                        // capacity: at capacity 31, 24 elements pass (24*32 = 768 <= 31*25 = 775)
                        // and 25 do not (800).
                        if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                            // few live elements: turn deleted slots into empty ones and re-place entries in place
                            long[] control3 = this.control;
                            int capacity3 = this.capacity;
                            int[] slots2 = this.slots;
                            int numGroups = capacity3 + 7 >> 3;
                            for (int n = 0; n < numGroups; n++) {
                                // Empty, deleted and end bytes have the high bit set. The next
                                // line turns those into empty 0x80 and every full byte into
                                // deleted 0xfe, so each live element is marked for re-placement.
                                long mask = control3[n] & -9187201950435737472L;
                                control3[n] = 0xfefefefefefefefeL & ~mask + (mask >>> 7);
                            }
                            int last = kotlin.collections.o.s0(control3);
                            int i2 = last - 1;
                            control3[i2] = control3[i2] & 0xffffffffffffffL | 0xff00000000000000L;
                            control3[last] = control3[0];
                            int i3 = 0;
                            while (i3 != capacity3) {
                                int arrIdx = i3 >> 3;
                                long word = control3[arrIdx];
                                int shiftIdx = (i3 & 7) << 3;
                                long ctrl = word >> shiftIdx & 0xffL;
                                // Only bytes marked deleted by the conversion still hold an
                                // element that has not been placed yet; all other bytes are
                                // skipped.
                                if (ctrl == 128L || ctrl != 254L) {
                                    i3++;
                                    continue;
                                }
                                int hash3 = Integer.hashCode(slots2[i3]) * -862048943;
                                int h3 = hash3 ^ hash3 << 16;
                                int index2 = h3 >>> 7;
                                int newIndex = findFirstEmptySlot(index2);
                                int currentHash = index2 & capacity3;
                                // If the old and new slots fall in the same probe group measured
                                // from the element's start, the element stays and is just marked
                                // full again; for example, start 5 with slots 7 and 10 gives
                                // distances 2 and 5, both group 0.
                                if ((newIndex - currentHash & capacity3) / 8 == (i3 - currentHash & capacity3) / 8) {
                                    control3[arrIdx] = ~(255L << shiftIdx) & control3[arrIdx] | (long) (h3 & 0x7f) << shiftIdx;
                                    control3[control3.length - 1] = control3[0] & 0xffffffffffffffL | Long.MIN_VALUE;
                                    i3++;
                                } else {
                                    int arrNewIdx = newIndex >> 3;
                                    long newWord = control3[arrNewIdx];
                                    int shiftNew = (newIndex & 7) << 3;
                                    // The target is empty, so the element moves there and its old
                                    // slot becomes empty.
                                    if ((newWord >> shiftNew & 0xffL) == 128L) {
                                        control3[arrNewIdx] = newWord & ~(255L << shiftNew) | (long) (h3 & 0x7f) << shiftNew;
                                        control3[arrIdx] = control3[arrIdx] & ~(255L << shiftIdx) | 128L << shiftIdx;
                                        slots2[newIndex] = slots2[i3];
                                        slots2[i3] = 0;
                                    } else {
                                        // The target still holds an unplaced element, so the two
                                        // are swapped, the target is marked full, and i3 steps
                                        // back so the element now at i3 is handled on the next
                                        // pass.
                                        control3[arrNewIdx] = (long) (h3 & 0x7f) << shiftNew | newWord & ~(255L << shiftNew);
                                        int s = slots2[newIndex];
                                        slots2[newIndex] = slots2[i3];
                                        slots2[i3] = s;
                                        i3--;
                                    }
                                    // Refreshes the last word from the first after each change, so
                                    // probes that run past the end see the updated first group.
                                    control3[control3.length - 1] = control3[0] & 0xffffffffffffffL | Long.MIN_VALUE;
                                    i3++;
                                }
                            }
                            // No deleted slots remain, so the budget is recomputed from capacity
                            // and the live count.
                            this.growthLeft = SetCapacityMath.growthLeftFor(this.capacity) - this.size;
                        } else {
                            // grow and reinsert every live element
                            int newCapacity = SetCapacityMath.nextCapacity(this.capacity);
                            long[] oldControl = this.control;
                            int[] oldSlots = this.slots;
                            int oldCapacity = this.capacity;
                            // The old arrays are kept in locals because initCapacity replaces
                            // control and slots; it also sets growthLeft from the unchanged size,
                            // so the copy loop does not adjust it.
                            initCapacity(newCapacity);
                            long[] control2 = this.control;
                            int[] slots = this.slots;
                            int i = this.capacity;
                            for (int j = 0; j < oldCapacity; j++) {
                                // Full slots have a control byte below 0x80; elements are
                                // distinct, so each goes straight into the first free slot on its
                                // probe path without a lookup.
                                if ((oldControl[j >> 3] >> ((j & 7) << 3) & 0xffL) < 128L) {
                                    int value = oldSlots[j];
                                    int hash2 = Integer.hashCode(value) * -862048943;
                                    int h3 = hash2 ^ hash2 << 16;
                                    int target = findFirstEmptySlot(h3 >>> 7);
                                    int targetGroup = target >> 3;
                                    int targetShift = (target & 7) << 3;
                                    control2[(target - 7 & i) + (i & 7) >> 3] = control2[targetGroup] = control2[targetGroup] & ~(255L << targetShift)
                                            | (long) (h3 & 0x7f) << targetShift;
                                    slots[target] = value;
                                }
                            }
                        }
                        // The table has changed, so the free slot is searched for again.
                        slot = findFirstEmptySlot(rawHash);
                    }
                    this.size++;
                    int oldGrowthLeft = this.growthLeft;
                    long[] control1 = this.control;
                    int slotGroup = slot >> 3;
                    long slotWord = control1[slotGroup];
                    int slotShift = (slot & 7) << 3;
                    // Only an empty slot consumes the budget; reusing a deleted one leaves
                    // growthLeft as it was.
                    this.growthLeft = oldGrowthLeft - ((slotWord >> slotShift & 0xffL) == 128L ? 1 : 0);
                    // For capacity 15, slot 3 gives (3 - 7 & 15) + 7 = 19, which is word 2, so the
                    // first word is copied past the end marker; slot 10 gives 3 + 7 = 10, which is
                    // word 1, its own word, so the second store changes nothing.
                    int capacity1 = this.capacity;
                    // the first group is mirrored after the end, so write both copies
                    control1[(slot - 7 & capacity1) + (capacity1 & 7) >> 3] = control1[slotGroup] = slotWord & ~(255L << slotShift) | h2Bits << slotShift;
                }
                // Runs for both outcomes; writing a value that is already present changes nothing.
                this.slots[slot] = element;
                return this.size != oldSize;
            }
        }
    }

    public final void clear() {
        this.size = 0;
        long[] control = this.control;
        // The shared empty array is left alone; only a table of its own is refilled with empty
        // bytes and given back its 0xff end marker at position capacity.
        if (control != SetCapacityMath.EMPTY) {
            kotlin.collections.o.n0(control, -9187201950435737472L);
            long[] control1 = this.control;
            int capacity = this.capacity;
            int group = capacity >> 3;
            long sentinel = 255L << ((capacity & 7) << 3);
            control1[group] = control1[group] & ~sentinel | sentinel;
        }
        // Deleted slots are emptied too, so the full budget for the current capacity returns;
        // capacity and the arrays are kept.
        this.growthLeft = SetCapacityMath.growthLeftFor(this.capacity) - this.size;
    }

    /**
     * Runs the same probe as add and stops at the first group holding an empty byte, so deleted
     * slots never end a search; true only when a slot with a matching control byte also holds the
     * element.
     */
    public final boolean contains(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        int h = hash ^ hash << 16;
        int h2 = h & 0x7f;
        int capacity = this.capacity;
        int index = h >>> 7 & capacity;
        int probe = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[group] >>> shift;
            long load = control[group + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ load;
            long match = ~matches & matches - 72340172838076673L & -9187201950435737472L;
            while (true) {
                int slot;
                if (match != 0L) {
                    slot = (Long.numberOfTrailingZeros(match) >> 3) + index & capacity;
                    if (this.slots[slot] != element) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    if ((load & ~load << 6 & -9187201950435737472L) == 0L) {
                        probe += 8;
                        index = index + probe & capacity;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe path for rawHash without checking
     * whether the element is already present, so callers use it only for absent elements or ones
     * being moved.
     */
    public final int findFirstEmptySlot(int rawHash) {
        int capacity = this.capacity;
        int index = rawHash & capacity;
        int probe = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[group] >>> shift;
            long load = control[group + 1] << 64 - shift & -(long) shift >> 63 | low;
            // empty or deleted control bytes
            long empty = load & ~load << 7 & -9187201950435737472L;
            // Bit 0 must be clear, so the 0xff end byte never counts, while 0x80 and 0xfe both do.
            if (empty != 0L) {
                return index + (Long.numberOfTrailingZeros(empty) >> 3) & capacity;
            }
            probe += 8;
            index = index + probe & capacity;
        }
    }

    /**
     * Sets up empty tables for a capacity of at least 7 (0 stays 0); slots becomes a new zeroed
     * array, so callers that still need the old elements must hold the old arrays first.
     */
    public final void initCapacity(int capacity) {
        int newCapacity;
        if (capacity > 0) {
            newCapacity = Math.max(7, SetCapacityMath.roundUpCapacity(capacity));
        } else {
            newCapacity = 0;
        }
        this.capacity = newCapacity;
        long[] control;
        if (newCapacity == 0) {
            control = SetCapacityMath.EMPTY;
        } else {
            // Leaves room for the slots, the end marker and the repeated first group, rounded to
            // whole words: capacity 7 gives (7 + 15 & ~7) >> 3 = 2 words, and capacity 15 gives 3.
            int length = (newCapacity + 15 & ~7) >> 3;
            control = new long[length];
            Arrays.fill(control, 0, length, -9187201950435737472L);
        }
        this.control = control;
        int group = newCapacity >> 3;
        long sentinel = 255L << ((newCapacity & 7) << 3);
        control[group] = control[group] & ~sentinel | sentinel;
        this.growthLeft = SetCapacityMath.growthLeftFor(this.capacity) - this.size;
        this.slots = new int[newCapacity];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntSet)) {
            return false;
        }
        IntSet intSet = (IntSet) other;
        if (intSet.size != this.size) {
            return false;
        }
        int[] elems = this.slots;
        long[] resultCtrl = this.control;
        // Scans words 0 through length - 2, because the last word only repeats the start of the
        // table.
        int lastGroup = resultCtrl.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long load = resultCtrl[i];
                // Skips a word whose eight bytes are all empty or deleted; otherwise its full
                // bytes (below 0x80) are checked one at a time from the low byte.
                if ((~load << 7 & load & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for each word before lastGroup and 7 for lastGroup itself; at
                    // capacity 15, word 0 covers slots 0 to 7 and word 1 covers 8 to 14, leaving
                    // out the end marker at 15.
                    int isLast = 8 - (~(i - lastGroup) >>> 31);
                    for (int j = 0; j < isLast; j++) {
                        if ((0xffL & load) < 128L && !intSet.contains(elems[(i << 3) + j])) {
                            return false;
                        }
                        load >>= 8;
                    }
                    if (isLast != 8) {
                        return true;
                    }
                }
                if (i == lastGroup) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    /**
     * Finds the element with the same probe as contains and, when it is found, hands the slot to
     * eraseSlot.
     */
    public final boolean remove(int element) {
        int hash = Integer.hashCode(element) * -862048943;
        int h = hash ^ hash << 16;
        int h2 = h & 0x7f;
        int capacity = this.capacity;
        int index = h >>> 7 & capacity;
        boolean isRemoved = false;
        int probe = 0;
        while (true) {
            long[] control = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[group] >>> shift;
            long load = control[group + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ load;
            long match = ~matches & matches - 72340172838076673L & -9187201950435737472L;
            while (true) {
                int slot;
                if (match != 0L) {
                    slot = (Long.numberOfTrailingZeros(match) >> 3) + index & capacity;
                    if (this.slots[slot] != element) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    if ((load & ~load << 6 & -9187201950435737472L) == 0L) {
                        probe += 8;
                        index = index + probe & capacity;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    isRemoved = true;
                }
                if (isRemoved) {
                    eraseSlot(slot);
                }
                return isRemoved;
            }
        }
    }

    /**
     * Marks the slot deleted (0xfe) rather than empty so that searches for other elements keep
     * probing past it; growthLeft is not given back, and the old int stays in slots until the slot
     * is reused.
     */
    public final void eraseSlot(int index) {
        this.size--;
        long[] control = this.control;
        int capacity = this.capacity;
        int group = index >> 3;
        int shift = (index & 7) << 3;
        // mark the slot deleted in both the group and its mirrored copy
        control[(index - 7 & capacity) + (capacity & 7) >> 3] = control[group] = control[group] & ~(255L << shift) | 254L << shift;
    }

    @Override
    public final int hashCode() {
        int[] elems = this.slots;
        long[] resultCtrl = this.control;
        int lastGroup = resultCtrl.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            int result = 0;
            while (true) {
                long load = resultCtrl[i];
                if ((~load << 7 & load & -9187201950435737472L) != -9187201950435737472L) {
                    int isLast = 8 - (~(i - lastGroup) >>> 31);
                    for (int j = 0; j < isLast; j++) {
                        if ((0xffL & load) < 128L) {
                            result = Integer.hashCode(elems[(i << 3) + j]) + result;
                        }
                        load >>= 8;
                    }
                    if (isLast != 8) {
                        return result;
                    }
                }
                if (i == lastGroup) {
                    return result;
                }
                i++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int[] elems = this.slots;
        long[] resultCtrl = this.control;
        int lastGroup = resultCtrl.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            int count = 0;
            loop1:
            while (true) {
                long load = resultCtrl[i];
                if ((~load << 7 & load & -9187201950435737472L) != -9187201950435737472L) {
                    int isLast = 8 - (~(i - lastGroup) >>> 31);
                    for (int j = 0; j < isLast; j++) {
                        if ((0xffL & load) < 128L) {
                            int element = elems[(i << 3) + j];
                            if (count != 0) {
                                sb.append(", ");
                            }
                            if (count == -1) {
                                sb.append("...");
                                break loop1;
                            }
                            sb.append(element);
                            count++;
                        }
                        load >>= 8;
                    }
                    if (isLast != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    break;
                }
                i++;
            }
        }
        return sb.append("]").toString();
    }
}
