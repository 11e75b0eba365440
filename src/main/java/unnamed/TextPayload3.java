/*
 * Decoded payload with one required text field, whose constructor takes a bitmask of the fields
 * seen while decoding.
 */
package unnamed;

@SerializeWith
public final class TextPayload3 extends ApiResponseBase {
   public static final TextPayloadCompanion Companion = new TextPayloadCompanion();
   public final String text;

   public TextPayload3(int seenFields, String text) {
      super();
      // Bit 0 marks text as present; otherwise reportMissingFields gets the seen mask, the
      // expected mask 1 and the descriptor.
      if ((seenFields & 1) == 1) {
         this.text = text;
      } else {
         SerializationUtils.reportMissingFields(seenFields, 1, TextPayloadSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public final String getText() {
      return this.text;
   }
}
