/*
 * Wraps a byte array, passing its first 25 bytes to the superclass and returning the whole array
 * from getCertificateBytes.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayPayload extends CertificateDataStub {
    public final byte[] bytes;

    public ByteArrayPayload(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getCertificateBytes() {
        return this.bytes;
    }
}
