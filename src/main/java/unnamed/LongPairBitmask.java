/*
 * A 128-bit set split across two longs, with bits 0 to 63 in lowBits and 64 to 127 in highBits;
 * kind records which constructor made it.
 */
package unnamed;

public final class LongPairBitmask {
    public long lowBits;
    public long highBits;
    public final int kind;

    public LongPairBitmask() {
        this.kind = 2;
        this.lowBits = 60;
        this.highBits = 43200;
    }

    public LongPairBitmask(LongPairBitmask bitmask) {
        this.kind = 3;
        this.lowBits = bitmask.lowBits;
        this.highBits = bitmask.highBits;
    }

    // The int argument is not used; this form always has kind 1.
    public LongPairBitmask(long lowBits, long highBits, int ignoredKind) {
        this.kind = 1;
        this.lowBits = lowBits;
        this.highBits = highBits;
    }

    public boolean hasBit(int bitIndex) {
        // The unsigned shift is nonzero for any index outside 0 to 127, negatives included, so
        // those indices read as unset.
        if (bitIndex >>> 7 != 0) {
            return false;
        } else {
            // For indices 64 to 127, a shift on a long uses only the low six bits of its count, so
            // index 70 tests bit 6 of highBits.
            return (bitIndex < 64) ? ((this.lowBits >>> bitIndex) & 1L) == 1L : ((this.highBits >>> bitIndex) & 1L) == 1L;
        }
    }

    public LongPairBitmask union(LongPairBitmask other) {
        // Combines both halves with OR; the result gets kind 0 from the four-argument constructor.
        return new LongPairBitmask(this.lowBits | other.lowBits, this.highBits | other.highBits, 0, (byte) 0);
    }

    @Override
    public String toString() {
        // Only kind 4 prints as "low/high", and only the four-argument constructor given 4
        // produces that kind.
        switch (this.kind) {
            case 4:
                return this.lowBits + "/" + this.highBits;
            default:
                return super.toString();
        }
    }

    public LongPairBitmask(long lowBits, long highBits, int kind, byte ignored) {
        this.kind = kind;
        this.lowBits = lowBits;
        this.highBits = highBits;
    }
}
