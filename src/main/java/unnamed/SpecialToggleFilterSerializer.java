/*
 * Converts SpecialToggleFilterDto to and from kotlinx.serialization formats using nine named
 * elements in a fixed order, which childSerializers, deserialize and serialize all follow. icon
 * and accentColor are nullable elements. accentColor's serializer comes lazily from slot 3 of
 * SpecialToggleFilterDto.childSerializers, while the image serializer is named directly. Decoding
 * gathers whichever elements arrive plus a bit mask of those seen, then builds the DTO from both.
 * Encoding always writes all nine elements.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SpecialToggleFilterSerializer implements GeneratedKSerializer {
   /**
    * The descriptor built below refers to this instance, which is assigned first because its
    * initializer precedes the static block.
    */
   public static final SpecialToggleFilterSerializer instance = new SpecialToggleFilterSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("SpecialToggleFilter", instance, 9);
      generatedDescriptor.addElement("filterType", false);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("icon", false);
      generatedDescriptor.addElement("accentColor", false);
      generatedDescriptor.addElement("label", false);
      generatedDescriptor.addElement("subLabel", false);
      generatedDescriptor.addElement("isSelected", false);
      generatedDescriptor.addElement("queryParameterName", false);
      generatedDescriptor.addElement("queryParameterValue", false);
      generatedDescriptor.l(new ArrayAnnotationsFactory(6));
      descriptor = generatedDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Only slot 3 of the lazy array is read, and it supplies accentColor's serializer.
      kotlin.Lazy[] lazySerializers = SpecialToggleFilterDto.childSerializers;
      KSerializer iconSerializer = BuiltinSerializersKt.getNullable(ImageDtoSerializer.INSTANCE);
      // Wrapping with getNullable lets a null accentColor pass, matching the nullable decode and
      // encode calls for index 3.
      KSerializer accentColorSerializer = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[3].getValue());
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, iconSerializer, accentColorSerializer, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      ElementDecoder input = decoder.c(serialDescriptor);
      kotlin.Lazy[] lazySerializers = SpecialToggleFilterDto.childSerializers;
      int reading = 1;
      // Element i sets bit 1 << i. A payload holding only filterType, id and isSelected gives 1 |
      // 2 | 64 = 67.
      int mask = 0;
      // Stays false when isSelected is absent, because a primitive has no null state.
      boolean isSelected = false;
      String filterType = null;
      String id = null;
      ImageDto icon = null;
      ColorDtoType accentColor = null;
      String label = null;
      String subLabel = null;
      String queryParameterName = null;
      String queryParameterValue = null;

      while(reading != 0) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            reading = 0;
            continue;
         case 0:
            filterType = input.decodeStringElement(serialDescriptor, 0);
            mask |= 1;
            continue;
         case 1:
            id = input.decodeStringElement(serialDescriptor, 1);
            mask |= 2;
            continue;
         case 2:
            // The icon decoded so far is passed as the previous value to the nullable decode call.
            icon = (ImageDto)input.decodeNullableSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, icon);
            mask |= 4;
            continue;
         case 3:
            accentColor = (ColorDtoType)input.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy)lazySerializers[3].getValue(), accentColor);
            mask |= 8;
            continue;
         case 4:
            label = input.decodeStringElement(serialDescriptor, 4);
            mask |= 16;
            continue;
         case 5:
            subLabel = input.decodeStringElement(serialDescriptor, 5);
            mask |= 32;
            continue;
         case 6:
            isSelected = input.decodeBooleanElement(serialDescriptor, 6);
            mask |= 64;
            continue;
         case 7:
            queryParameterName = input.decodeStringElement(serialDescriptor, 7);
            mask |= 128;
            continue;
         case 8:
            queryParameterValue = input.decodeStringElement(serialDescriptor, 8);
            mask |= 256;
            continue;
         default:
            // An index outside 0–8 goes to throwUnknownField. Deserialize returns null if that
            // call returns.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(serialDescriptor);
      // The mask goes first, then the nine values in element order, so absent elements arrive as
      // null or false with their bits clear.
      return new SpecialToggleFilterDto(mask, filterType, id, icon, accentColor, label, subLabel, isSelected, queryParameterName, queryParameterValue);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The value must be a SpecialToggleFilterDto, or this cast throws ClassCastException.
      SpecialToggleFilterDto filter = (SpecialToggleFilterDto) value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      ElementEncoder output = encoder.c(serialDescriptor);
      kotlin.Lazy[] lazySerializers = SpecialToggleFilterDto.childSerializers;
      // Every element is written in index order 0–8. Null icon or accentColor values go through
      // the nullable encoders instead of being omitted.
      output.encodeStringElement(serialDescriptor, 0, filter.filterType);
      output.encodeStringElement(serialDescriptor, 1, filter.id);
      output.encodeNullableSerializableElement(serialDescriptor, 2, ImageDtoSerializer.INSTANCE, filter.icon);
      output.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy)lazySerializers[3].getValue(), filter.accentColor);
      output.encodeStringElement(serialDescriptor, 4, filter.label);
      output.encodeStringElement(serialDescriptor, 5, filter.subLabel);
      output.encodeBooleanElement(serialDescriptor, 6, filter.isSelected);
      output.encodeStringElement(serialDescriptor, 7, filter.queryParameterName);
      output.encodeStringElement(serialDescriptor, 8, filter.queryParameterValue);
      output.endStructure(serialDescriptor);
   }
}
