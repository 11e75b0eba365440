/*
 * Wraps a byte array and keeps the caller's reference, so changes made through either reference
 * show in both.
 */
package unnamed;

public final class ByteHolder {
    public final byte[] data;

    public ByteHolder(byte[] data) {
        this.data = data;
    }
}
