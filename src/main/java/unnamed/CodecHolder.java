/*
 * Holds one ByteCodec, built once at class load with argument 28 and shared by every user of
 * codec.
 */
package unnamed;

public abstract class CodecHolder {
    public static final ByteCodec codec = new ByteCodec(28);
}
