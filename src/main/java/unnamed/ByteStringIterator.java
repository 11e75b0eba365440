/*
 * Walks a protobuf ByteString one byte at a time, from index 0 up to the size captured at
 * construction. position is always the next index to read.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ByteStringIterator extends ReadOnlyIterator3 {
    public final ByteString bytes;
    public int position = 0;
    public final int limit;

    public ByteStringIterator(ByteString byteString) {
        this.bytes = byteString;
        this.limit = byteString.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // The byte is read and then position advances, so after the last byte position equals
        // limit and hasNext turns false.
        if (i < this.limit) {
            this.position = i + 1;
            return this.bytes.internalByteAt(i);
        }
        ThrowHelper.throwNoSuchElement();
        return 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }
}
