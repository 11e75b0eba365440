/*
 * Declares one operation that maps a byte array plus two integer arguments to a new byte array.
 */
package unnamed;

public interface ByteTransform {
    byte[] transform(byte[] bArr, int i, int i2);
}
