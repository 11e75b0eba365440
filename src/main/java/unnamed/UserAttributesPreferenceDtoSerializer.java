/*
 * Encodes and decodes a two-element structure, attributes then contextLinks, both as nullable
 * lists using element serializers taken from UserAttributesPreferenceDto.serializers. The
 * descriptor is built once at class load. Decoding records which elements appeared in a bit mask
 * and passes it to the DTO constructor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UserAttributesPreferenceDtoSerializer implements GeneratedKSerializer {
   /**
    * Must stay above the static block: initializers run in textual order, and the descriptor is
    * constructed with INSTANCE, which would otherwise still be null.
    */
   public static final UserAttributesPreferenceDtoSerializer INSTANCE = new UserAttributesPreferenceDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.personalization.UserAttributesPreferenceDto",
            INSTANCE, 2);
      generatedDescriptor.k("attributes", false);
      generatedDescriptor.k("contextLinks", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Each entry's getValue result is cast to KSerializer and wrapped with getNullable, so a
      // null list is accepted for either element.
      kotlin.g[] serializers = UserAttributesPreferenceDto.serializers;
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = UserAttributesPreferenceDtoSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.c(descriptor);
      kotlin.g[] serializers = UserAttributesPreferenceDto.serializers;
      // Loop flag; it drops to 0 only when the decoder reports index -1.
      int reading = 1;
      int seenMask = 0;
      List attributes = null;
      List contextLinks = null;
      while (reading != 0) {
         // Index -1 ends the loop, 0 and 1 fill the two fields, and any other index goes to
         // ThrowHelper.throwUnknownField.
         int index = elementDecoder.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  // The previously decoded value is passed in, so a repeated key is decoded with
                  // the earlier contextLinks as its prior value.
                  contextLinks = (List) elementDecoder.decodeNullableElement(descriptor, 1, (ValueDeserializer) serializers[1].getValue(), contextLinks);
                  // Bit value 2 marks contextLinks as seen; input with only contextLinks ends with
                  // seenMask 2, and input with both ends with 3.
                  seenMask |= 2;
                  continue;
               }
               ThrowHelper.throwUnknownField(index);
               return null;
            }
            attributes = (List) elementDecoder.decodeNullableElement(descriptor, 0, (ValueDeserializer) serializers[0].getValue(), attributes);
            seenMask |= 1;
            continue;
         }
         reading = 0;
      }
      elementDecoder.endStructure(descriptor);
      // Elements that never appeared stay null, and the mask tells the constructor which ones were
      // present.
      return new UserAttributesPreferenceDto(seenMask, attributes, contextLinks);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserAttributesPreferenceDto dto = (UserAttributesPreferenceDto) value;
      SerialDescriptor descriptor = UserAttributesPreferenceDtoSerializer.descriptor;
      ElementEncoder elementEncoder = encoder.c(descriptor);
      kotlin.g[] serializers = UserAttributesPreferenceDto.serializers;
      // Elements are written in descriptor order, index 0 then 1, always both, even when null.
      elementEncoder.encodeNullableElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), dto.attributes);
      elementEncoder.encodeNullableElement(descriptor, 1, (ValueSerializer) serializers[1].getValue(), dto.contextLinks);
      elementEncoder.endStructure(descriptor);
   }
}
