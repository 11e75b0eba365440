/*
 * Serializable filter option holding a value, a selection flag and a label; the constructor takes
 * a bitmask of the fields the decoder actually saw.
 */
package unnamed;

@SerializeWith
public final class FilterOptionDto {
   public static final FilterOptionDtoCompanion Companion = new FilterOptionDtoCompanion();
   public final String label;
   public final boolean selected;
   public final String value;

   public FilterOptionDto(int seenMask, String value, boolean selected, String label) {
      // All three fields are required.
      if (7 != (seenMask & 7)) {
         // Mask 7 needs the three low bits set; for example, seenMask 5 lacks the bit with value 2
         // and reaches this call.
         SerializationUtils.throwMissingFieldException(seenMask, 7, FilterOptionDtoSerializer.INSTANCE.getDescriptor());
         // Reached only if the helper returns, and throwing null raises a NullPointerException.
         throw null;
      } else {
         this.value = value;
         this.selected = selected;
         this.label = label;
      }
   }
}
