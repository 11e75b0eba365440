/*
 * Abstract sink that accepts a slice of a byte array.
 */
package unnamed;

public abstract class ByteSink2 {
    public abstract void write(final byte[] buffer, final int offset, final int length);
}
