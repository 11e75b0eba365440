package unnamed;

/**
 * Immutable encoding state: the chain of appended segments, the current mode,
 * the number of pending bytes and the bit count reached so far.
 */
public final class CostState {
    /**
     * Starting state: an empty segment chain, mode 0, no pending bytes and 0 bits.
     */
    public static final CostState INITIAL = new CostState(ByteWriterBase.EMPTY, 0, 0, 0);
    public final ByteWriterBase source;
    public final int mode;
    public final int length;
    public final int bits;

    /**
     * We precompute the result of the if within {@link #canReach}, it should
     * be the same always
     */
    public final int lengthCode;

    public CostState(ByteWriterBase source, int mode, int length, int bits) {
        this.source = source;
        this.mode = mode;
        this.length = length;
        this.bits = bits;
        // Cost of the length field by run size: 0 with no run, 10 bits up to 31 bytes, 20 up to 62
        // and 21 above that. canReach compares these codes between states.
        this.lengthCode = length > 62 ? 21 : length > 31 ? 20 : (length > 0 ? 10 : 0);
    }

    /**
     * Return a state with added space for a literal.
     */
    public final CostState addLiteral(int literal) {
        ByteWriterBase s = source;
        int m = mode;
        int b = bits;
        // Literals are never appended in modes 2 or 4, so the state first switches to mode 0. Each
        // BYTELOOP entry keeps the bit pattern in its low 16 bits and the bit count above them.
        if (m == 4 || m == 2) {
            s = new BitPatternSegment(s, ByteUtils.BYTELOOP[m][0] & 0xffff, ByteUtils.BYTELOOP[m][0] >> 16);
            b += ByteUtils.BYTELOOP[m][0] >> 16;
            m = 0;
        }
        
        // Bits for one more literal: 18 when a run opens or passes 31 bytes, 9 when it passes 62,
        // otherwise 8. For example, three literals from an empty run add 18 + 8 + 8 = 34 bits.
        int l = length == 0 || length == 31 ? 18 : length == 62 ? 9 : 8;
        
        CostState costState = new CostState(s, m, length + 1, b + l);
        // close the pending run once it reaches its maximum length
        if (costState.length == 2078) {
            // literal is the position of this byte, so the closed run ends just after it.
            return costState.addCopy(literal + 1);
        }
        return costState;
    }

    /**
     * Return a state that closes the pending run of {@code length} bytes
     * ending before the given position.
     */
    public final CostState addCopy(int sourcePosition) {
        // With no pending bytes, this state is returned unchanged.
        if (length == 0) {
            return this;
        }
        // The run covers the length bytes before sourcePosition. For example, length 3 at position
        // 10 covers positions 7 to 9.
        ByteSegment s = new ByteSegment(source, sourcePosition - length, length);
        return new CostState(s, mode, 0, bits);
    }

    /**
     * Return true if this state, after switching to the other state's mode,
     * needs no more bits than the other state.
     */
    public final boolean canReach(CostState other) {
        // Start from this state's bits plus the cost of switching to the other state's mode.
        int result = bits + (ByteUtils.BYTELOOP[mode][other.mode] >> 16);

        // A shorter pending run still owes the growth of its length field: 20 against 40 bytes
        // adds 20 - 10 = 10 bits. A longer run against a nonzero one is charged a flat 10.
        if (length < other.length) {
            result += other.lengthCode - lengthCode;
        } else if (length > other.length && other.length > 0) {
            result += 10;
        }
        return result <= other.bits;
    }

    /**
     * Switch to the given mode if needed and append the given value.
     */
    public final CostState addDistance(int distance, int extraBits) {

        int b = bits;
        ByteWriterBase s = source;
        int m = mode;

        // distance is also the mode the result ends in. A switch pattern is written only when it
        // differs from the current mode.
        if (distance != m) {
            s = new BitPatternSegment(s, ByteUtils.BYTELOOP[m][distance] & 0xffff, ByteUtils.BYTELOOP[m][distance] >> 16);
            b += ByteUtils.BYTELOOP[m][distance] >> 16;
        }

        int distanceLength;
        // The value takes 4 bits in mode 2 and 5 bits in every other mode.
        if (distance == 2) {
            distanceLength = 4;
        } else {
            distanceLength = 5;
        }

        return new CostState(new BitPatternSegment(s, extraBits, distanceLength), distance, 0, b + distanceLength);

    }

    /**
     * Append the table code for the given index, followed by a 5-bit value.
     */
    public final CostState addExtraDistance(int superIndex, int extraBits) {
        
        int distanceLength ;
        
        // The mode stays the same. The table code is 4 bits wide in mode 2 and 5 otherwise, so
        // with the 5-bit value this adds 9 or 10 bits.
        if (mode == 2) {
            distanceLength = 4;
        } else {
            distanceLength = 5;
        }

        ByteWriterBase s = new BitPatternSegment(source, ByteUtils.CODE[mode][superIndex], distanceLength);
        s = new BitPatternSegment(s, extraBits, 5);

        return new CostState(s, mode, 0, bits + distanceLength + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", ByteUtils.HEADER[mode], bits, length);
    }
}
