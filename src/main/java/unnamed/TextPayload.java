/*
 * Payload with one text field, built from decoded data. The constructor keeps the text only when
 * bit 0 of seenMask marks it present, and otherwise raises a missing-field exception.
 */
package unnamed;

@SerializeWith
public final class TextPayload extends ApiResponseBase {
   public final String text;
   public static final TextPayloadCompanion Companion = new TextPayloadCompanion();

   public TextPayload(int seenMask, String text) {
      super();
      if (1 == (seenMask & 1)) {
         this.text = text;
      } else {
         SerializationUtils.throwMissingFieldException(seenMask, 1, PauseSerializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   @Override
   public String getText() {
      return this.text;
   }
}
