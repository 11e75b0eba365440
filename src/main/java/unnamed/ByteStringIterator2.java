/*
 * Iterates the bytes of a ByteString in order, from index zero up to the size taken at
 * construction.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

public final class ByteStringIterator2
extends ByteIteratorBase {
    public final ByteString bytes;
    public final int limit;
    public int position;

    public ByteStringIterator2(ByteString byteString) {
        this.bytes = byteString;
        this.position = 0;
        // The size is read once, so the iterator stops at the length the ByteString had when it
        // was wrapped.
        this.limit = byteString.size();
    }

    @Override
    public final byte nextByte() {
        int n = this.position;
        if (n < this.limit) {
            this.position = n + 1;
            return this.bytes.internalByteAt(n);
        }
        ThrowHelper.throwNoSuchElement();
        return 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }
}
