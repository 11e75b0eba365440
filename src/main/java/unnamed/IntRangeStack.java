/*
 * Growable int array that serves either as a plain int stack or as a log of three-int records.
 * pushSpan logs edits as start, replaced length and new length. reduceRange maps an offset through
 * the whole log into a packed range, either forward in log order or backward with the newest
 * record first. pushPair, pushQuad, sortRange and swap work on records by raw int offset.
 */
package unnamed;

import java.util.Arrays;

public final class IntRangeStack {
    public int[] data;
    /**
     * Counts ints for push, pop, peekOr, pushPair and pushQuad, but counts records for pushSpan
     * and reduceRange, where record k sits at data[3k] to data[3k+2]; one instance can't mix the
     * two groups without misindexing.
     */
    public int size;

    public IntRangeStack(int i, boolean z) {
        switch (i) {
            case 2:
                this.data = new int[30];
                return;
            default:
                this.data = new int[10];
                return;
        }
    }

    public IntRangeStack(int size) {
        this.data = new int[size];
    }

    /**
     * Maps offset i through one edit that starts at i2 and has lengths i3 and i4; z makes i3 the
     * replaced length and i4 the new one, otherwise the roles swap. Offsets before the edit stay
     * put, offsets at or inside it snap to the start or cover the new text, and later offsets
     * shift by new minus replaced. Example, edit (5,2,4) with z: 3 gives (3,3), 6 gives (5,9), and
     * 10 gives 10-2+4 = 12, so (12,12).
     */
    public static long transformedRange(int i, int i2, int i3, int i4, boolean z) {
        int i5 = z ? i3 : i4;
        if (z) {
            i3 = i4;
        }
        if (i < i2) {
            return UiRoomHelpers.createTextRange(i, i);
        }
        if (i == i2) {
            return i5 == 0 ? UiRoomHelpers.createTextRange(i2, i3 + i2) : UiRoomHelpers.createTextRange(i2, i2);
        }
        if (i < i2 + i5) {
            return i3 == 0 ? UiRoomHelpers.createTextRange(i2, i2) : UiRoomHelpers.createTextRange(i2, i3 + i2);
        }
        int i6 = (i - i5) + i3;
        return UiRoomHelpers.createTextRange(i6, i6);
    }

    /**
     * Runs both ends of (i, i) through every logged record and keeps the smaller mapped start
     * (upper 32 bits) and the larger mapped end (lower 32 bits). With z the records apply in log
     * order; without it they apply newest first with the lengths swapped. An empty log returns (i,
     * i).
     */
    public long reduceRange(int i, boolean z) {
        int[] iArr = this.data;
        int i3 = this.size;
        int i4 = i;
        if (i3 >= 0) {
            int i5 = 0;
            if (z) {
                while (i5 < i3) {
                    int i6 = i5 * 3;
                    int i7 = iArr[i6];
                    int i8 = iArr[i6 + 1];
                    int i9 = iArr[i6 + 2];
                    long transformedRange = transformedRange(i, i7, i8, i9, z);
                    long transformedRange2 = transformedRange(i4, i7, i8, i9, z);
                    int emptyRange = TextRange.zero;
                    int i10 = (int) (transformedRange >> 32);
                    int i11 = (int) (transformedRange2 >> 32);
                    int min = Math.min(i10, i11);
                    int max = Math.max((int) (transformedRange & 4294967295L), (int) (transformedRange2 & 4294967295L));
                    i5++;
                    i = min;
                    i4 = max;
                }
            } else {
                for (int i12 = i3 - 1; -1 < i12; i12--) {
                    int i13 = i12 * 3;
                    int i14 = iArr[i13];
                    int i15 = iArr[i13 + 1];
                    int i16 = iArr[i13 + 2];
                    long transformedRange3 = transformedRange(i, i14, i15, i16, z);
                    long transformedRange4 = transformedRange(i4, i14, i15, i16, z);
                    int emptyRange2 = TextRange.zero;
                    int i17 = (int) (transformedRange3 >> 32);
                    int i18 = (int) (transformedRange4 >> 32);
                    int min2 = Math.min(i17, i18);
                    int max2 = Math.max((int) (transformedRange3 & 4294967295L), (int) (transformedRange4 & 4294967295L));
                    i = min2;
                    i4 = max2;
                }
            }
        }
        return UiRoomHelpers.createTextRange(i, i4);
    }

    public int peekOr(int i) {
        int i2 = this.size - 1;
        return i2 >= 0 ? this.data[i2] : i;
    }

    /**
     * Precondition: the stack is not empty.
     */
    public int pop() {
        int[] iArr = this.data;
        int i = this.size - 1;
        this.size = i;
        return iArr[i];
    }

    public void push(int i) {
        int[] iArr = this.data;
        int i2 = this.size;
        if (i2 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        int[] iArr2 = iArr;
        this.size = i2 + 1;
        iArr2[i2] = i;
    }

    /**
     * Stores a record whose first two values are both shifted by the third, so (2, 5, 10) stores
     * 12, 15, 10, and size grows by three ints.
     */
    public void pushPair(int i, int i2, int i3) {
        int i4 = this.size;
        int[] iArr = this.data;
        int i5 = i4 + 3;
        if (i5 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        int[] iArr2 = iArr;
        iArr2[i4] = i + i3;
        iArr2[i4 + 1] = i2 + i3;
        iArr2[i4 + 2] = i3;
        this.size = i5;
    }

    public void pushQuad(int i, int i2, int i3, int i4) {
        int i5 = this.size;
        int[] iArr = this.data;
        int i6 = i5 + 4;
        if (i6 >= iArr.length) {
            iArr = Arrays.copyOf(iArr, iArr.length * 2);
            this.data = iArr;
        }
        int[] iArr2 = iArr;
        iArr2[i5] = i;
        iArr2[i5 + 1] = i2;
        iArr2[i5 + 2] = i3;
        iArr2[i5 + 3] = i4;
        this.size = i6;
    }

    // Quicksort over triples, ordered by first then second value; both bounds are inclusive triple offsets.
    public void sortRange(int i, int i2) {
        if (i < i2) {
            int i4 = i - 3;
            for (int i5 = i; i5 < i2; i5 += 3) {
                int[] iArr = this.data;
                int i6 = iArr[i5];
                int i7 = iArr[i2];
                if (i6 < i7 || (i6 == i7 && iArr[i5 + 1] <= iArr[i2 + 1])) {
                    swap(i4 += 3, i5);
                }
            }
            // The pivot lands just past the last low-side record at i4, so the halves are [i, i4]
            // and [i4+6, i2]; for n records stored from offset 0, the full sort is sortRange(0,
            // 3*(n-1)).
            swap(i4 + 3, i2);
            sortRange(i, i4);
            sortRange(i4 + 6, i2);
        }
    }

    public void pushSpan(int i, int i2, int i3) {
        if (i3 < 0) {
            Checks.throwIllegalArgument("Expected newLen to be \u2265 0, was " + i3);
        }
        int min = Math.min(i, i2);
        int i4 = Math.max(min, i2) - min;
        // Edits from length 0 to 0 or from 1 to 1 are dropped, since equal lengths shift no later
        // offset.
        if (i4 < 2 && i4 == i3) {
            return;
        }
        int i5 = this.size;
        int[] iArr = this.data;
        int i6 = i5 + 1;
        // Capacity is counted in records: a full array of 10 records at size 10 grows to max(22,
        // 20) = 22 records, which is 66 ints.
        if (i6 > iArr.length / 3) {
            iArr = Arrays.copyOf(iArr, Math.max(i6 * 2, (iArr.length / 3) * 2) * 3);
            this.data = iArr;
        }
        int[] iArr2 = iArr;
        int i7 = i5 * 3;
        iArr2[i7] = min;
        iArr2[i7 + 1] = i4;
        iArr2[i7 + 2] = i3;
        this.size = i6;
    }

    public void swap(int i, int i2) {
        int[] iArr = this.data;
        int i3 = iArr[i];
        iArr[i] = iArr[i2];
        iArr[i2] = i3;
        int i4 = i + 1;
        int i5 = i2 + 1;
        int i6 = iArr[i4];
        iArr[i4] = iArr[i5];
        iArr[i5] = i6;
        int i7 = i + 2;
        int i8 = i2 + 2;
        int i9 = iArr[i7];
        iArr[i7] = iArr[i8];
        iArr[i8] = i9;
    }
}
