/*
 * Pairs a byte array with a count of its bytes in use, which starts at zero for a freshly
 * allocated array.
 */
package unnamed;

public final class ByteArrayBuffer {
    public final byte[] array;
    public int size;

    public ByteArrayBuffer(int i, byte[] bArr) {
        this.array = bArr;
        this.size = i;
    }

    public ByteArrayBuffer(int i) {
        this.array = new byte[i];
        this.size = 0;
    }
}
