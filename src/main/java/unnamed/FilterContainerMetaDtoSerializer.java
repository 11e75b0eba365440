/*
 * Serializes FilterContainerMetaDto as a three-element structure: a required filtering base URL
 * string, a nullable logging URL and a nullable create-search-agent action. The descriptor built
 * once in the static block sets the names and indices that childSerializers, serialize and
 * deserialize all follow.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterContainerMetaDtoSerializer implements GeneratedKSerializer {
   public static final FilterContainerMetaDtoSerializer INSTANCE = new FilterContainerMetaDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.FilterContainerDto.MetaDto", INSTANCE, 3);
      generated.addElement("filteringBaseUrl", false);
      generated.addElement("loggingUrl", false);
      generated.addElement("onCreateSearchAgentAction", false);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Index 0 is a plain string serializer, so it takes no null; indices 1 and 2 are nullable
      // wrappers.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)SearchAgentActionDtoSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      ElementDecoder composite = decoder.beginStructure(desc);
      boolean run = true;
      // Bits 1, 2 and 4 mark indices 0, 1 and 2 as read; a payload with only filteringBaseUrl and
      // onCreateSearchAgentAction yields 1 | 4 = 5, which the DTO constructor receives with the
      // values.
      int bitMask0 = 0;
      String filteringBaseUrl = null;
      String loggingUrl = null;
      SearchAgentActionDto onCreateSearchAgentAction = null;

      while(run) {
         int index = composite.decodeElementIndex(desc);
         // The loop ends only on -1, the decoder's end-of-structure marker, and indices may arrive
         // in any order.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An index above 2 is reported through throwUnknownField.
                     ThrowHelper.throwUnknownField(index);
                     return null;
                  } else {
                     // Passing the current value lets a repeated key start from what was already
                     // decoded.
                     onCreateSearchAgentAction = (SearchAgentActionDto)composite.decodeNullableSerializableElement(desc, 2, SearchAgentActionDtoSerializer.INSTANCE, onCreateSearchAgentAction);
                     bitMask0 |= 4;
                  }
               } else {
                  loggingUrl = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, loggingUrl);
                  bitMask0 |= 2;
               }
            } else {
               filteringBaseUrl = composite.decodeStringElement(desc, 0);
               bitMask0 |= 1;
            }
         } else {
            run = false;
         }
      }

      composite.endStructure(desc);
      return new FilterContainerMetaDto(bitMask0, filteringBaseUrl, loggingUrl, onCreateSearchAgentAction);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      FilterContainerMetaDto meta = (FilterContainerMetaDto)value;
      SerialDescriptor desc = getDescriptor();
      ElementEncoder composite = encoder.beginStructure(desc);
      // All three elements are written in index order; the nullable ones go through
      // encodeNullableSerializableElement so a null value is accepted.
      composite.encodeStringElement(desc, 0, meta.filteringBaseUrl);
      composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, meta.loggingUrl);
      composite.encodeNullableSerializableElement(desc, 2, SearchAgentActionDtoSerializer.INSTANCE, meta.onCreateSearchAgentAction);
      composite.endStructure(desc);
   }
}
