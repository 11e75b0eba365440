/*
 * Source contract that adds buffer access, byte reads, skips, requests and an exhaustion check.
 */
package unnamed;

public interface BufferedSource2 extends Source2 {

    boolean isExhausted();

    Buffer3 getBuffer();

    void skipBytes(long byteCount);

    byte readByte();

    boolean request(long byteCount);
}
