/*
 * Passes a protobuf message straight to the MetricsSession constructor and adds no behaviour.
 */
package unnamed;

public final class ProtoByteStringMessage extends MetricsSession {
   public ProtoByteStringMessage(com.google.protobuf.h message) {
      super(message);
   }
}
