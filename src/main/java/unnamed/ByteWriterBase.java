/*
 * Abstract base that stores a parent writer; subclasses implement writeBytes over a bit vector and
 * a byte array.
 */
package unnamed;

public abstract class ByteWriterBase {
  public static final ByteRange EMPTY_RANGE = new ByteRange(null, 0, 0);
  public final ByteWriterBase parent;

  public ByteWriterBase(ByteWriterBase parent) {
    this.parent = parent;
  }

  public abstract void writeBytes(BitVector bitVector, byte[] bytes);
}
