/*
 * Abstract target that receives a byte range given as an array, offset and length.
 */
package unnamed;

public abstract class ByteSink {
   public abstract void write(byte[] buffer, int offset, int length);
}
