package unnamed;

/**
 * Builds a MetricsSession from a protobuf h value and adds nothing to it.
 */
public final class ProtoBackedSource extends MetricsSession {
    public ProtoBackedSource(com.google.protobuf.h bytes) {
        super(bytes);
    }
}
