/*
 * Readable source whose read takes a Buffer3 sink and a byte count, closable as AutoCloseable.
 */
package unnamed;

public interface Source2 extends AutoCloseable {

    public long read(Buffer3 sink, long byteCount);

}
