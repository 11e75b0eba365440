/*
 * MetricsSession subclass that only passes a protobuf byte string to its parent.
 */
package unnamed;

public final class ByteStringSource extends MetricsSession {
    public ByteStringSource(com.google.protobuf.h byteString) {
        super(byteString);
    }
}
