/*
 * Writes a run of bytes from an array into a BitVector, eight bits per byte, with 5-bit marker and
 * length headers in front. toString shows the inclusive index range, so offset 5 and length 3 give
 * <5::7>.
 */
package unnamed;

public final class ByteSegment extends ByteWriterBase {
    public final int length;
    public final int offset;

    public ByteSegment(ByteWriterBase byteWriterBase, int i10, int i11) {
        super(byteWriterBase);
        this.offset = i10;
        this.length = i11;
    }

    @Override
    public final void writeBytes(BitVector bitVector, byte[] bArr) {
        int i10 = 0;
        while (true) {
            int i11 = this.length;
            if (i10 >= i11) {
                return;
            }
            // With length 40, index 0 writes 31 and 31, and index 31 writes 31 and 9. With length
            // 70, only index 0 writes a header: 31, then 39 in 16 bits.
            if (i10 == 0 || (i10 == 31 && i11 <= 62)) {
                bitVector.appendBits(31, 5);
                if (i11 > 62) {
                    bitVector.appendBits(i11 - 31, 16);
                } else if (i10 == 0) {
                    bitVector.appendBits(Math.min(i11, 31), 5);
                } else {
                    bitVector.appendBits(i11 - 31, 5);
                }
            }
            bitVector.appendBits(bArr[this.offset + i10], 8);
            i10++;
        }
    }

    public final String toString() {
        int i10 = this.offset;
        return "<" + i10 + "::" + ((i10 + this.length) - 1) + ">";
    }
}
