/*
 * Passes its single com.google.protobuf.h argument to the MetricsSession constructor and adds
 * nothing else.
 */
package unnamed;

public final class ProtoWrapper extends MetricsSession {

    public ProtoWrapper(com.google.protobuf.h proto) {
        super(proto);
    }
}
