/*
 * Protobuf lite builder constructed around the given default message instance.
 */
package unnamed;

public final class ProtoMessage extends com.google.protobuf.GeneratedMessageLite.Builder {
   public ProtoMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
