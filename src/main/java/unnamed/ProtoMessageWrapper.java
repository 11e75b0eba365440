/*
 * Adds nothing to MetricsSession; its constructor only hands the message to the superclass.
 */
package unnamed;

public final class ProtoMessageWrapper extends MetricsSession {
    public ProtoMessageWrapper(com.google.protobuf.h message) {
        super(message);
    }
}
