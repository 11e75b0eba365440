/*
 * Concrete MetricsSession built from a protobuf message that is passed straight to the superclass.
 */
package unnamed;

public final class ProtoBackedModel extends MetricsSession {
    public ProtoBackedModel(com.google.protobuf.h proto) {
        super(proto);
    }
}
