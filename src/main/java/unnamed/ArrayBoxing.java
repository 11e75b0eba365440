/*
 * Boxes each byte of a primitive array into a new Byte array of the same length, keeping the
 * order. Loading the class registers the tag "Data".
 */
package unnamed;

public abstract class ArrayBoxing {
    public static final int VERSION;

    static {
        VERSION = 0;
        Tags.register("Data");
    }

    public static final Byte[] toBoxedBytes(byte[] bArr) {
        int length = bArr.length;
        Byte[] bArr2 = new Byte[length];
        for (int i = 0; i < length; i++) {
            bArr2[i] = Byte.valueOf(bArr[i]);
        }
        return bArr2;
    }
}
