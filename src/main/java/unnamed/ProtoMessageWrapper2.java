/*
 * Wraps a protobuf message by handing it to the MetricsSession constructor.
 */
package unnamed;

public final class ProtoMessageWrapper2 extends MetricsSession {
    public ProtoMessageWrapper2(com.google.protobuf.h message) {
        super(message);
    }
}
