/*
 * Token that passes its value and bit count to a BitVector's appendBits and ignores the byte
 * array; toString shows the value's low bits, zero-padded to the full width, inside angle
 * brackets.
 */
package unnamed;

public final class BitPatternSegment extends EncodingToken {
    public final short bitCount;
    public final short value;

    public BitPatternSegment(EncodingToken previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void write(BitVector bitVector, byte[] bytes) {
        bitVector.appendBits(this.value, this.bitCount);
    }

    @Override
    public final String toString() {
        short s = this.bitCount;
        int i = this.value;
        // Example: value 5 with bitCount 4 masks to 0101, sets bit 4 to give 10101, and
        // substring(1) drops that leading 1 to print <0101>.
        return "<" + Integer.toBinaryString(i & ((1 << s) - 1) | (1 << s) | (1 << s)).substring(1) + ">";
    }
}
