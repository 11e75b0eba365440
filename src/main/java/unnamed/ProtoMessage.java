package unnamed;

public final class ProtoMessage extends ProtoMessageBase {
   /**
    * Wraps the given default instance through the base constructor only.
    */
   public ProtoMessage(com.google.protobuf.h defaultInstance) {
      super(defaultInstance);
   }
}
