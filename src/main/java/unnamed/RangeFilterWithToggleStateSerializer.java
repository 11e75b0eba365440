/*
 * Converts RangeFilterWithToggleState to and from kotlinx.serialization encoders through one
 * shared instance. The static block describes eight elements in a fixed order, and
 * childSerializers, deserialize and the state's own writer must all use that same order and those
 * indices. Decoding reads elements in whatever order the decoder reports them, records each one in
 * a bit mask, and passes the mask with the collected values to the constructor. Encoding opens a
 * structure, lets the state class write its fields, and closes it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RangeFilterWithToggleStateSerializer implements GeneratedKSerializer {
   public static final RangeFilterWithToggleStateSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      RangeFilterWithToggleStateSerializer rangeFilterWithToggleStateSerializer = new RangeFilterWithToggleStateSerializer();
      INSTANCE = rangeFilterWithToggleStateSerializer;
      // The count 8 must equal the number of addElement calls below. The string is the serial name
      // recorded in the descriptor.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.search_list_new.filterstate.RangeFilterWithToggleState", rangeFilterWithToggleStateSerializer, 8);
      // Passing false marks each element as not optional in the descriptor.
      pluginGeneratedSerialDescriptor.addElement("id", false);
      pluginGeneratedSerialDescriptor.addElement("label", false);
      pluginGeneratedSerialDescriptor.addElement("shouldFormatValue", false);
      pluginGeneratedSerialDescriptor.addElement("fromInput", false);
      pluginGeneratedSerialDescriptor.addElement("toInput", false);
      pluginGeneratedSerialDescriptor.addElement("prefixLabel", false);
      pluginGeneratedSerialDescriptor.addElement("suffixLabel", false);
      pluginGeneratedSerialDescriptor.addElement("toggle", false);
      descriptor = pluginGeneratedSerialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Position i serves element i: two strings, a boolean, two range inputs, nullable prefix and
      // suffix labels, and the toggle state.
      return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.instance, RangeValueStateSerializer.INSTANCE, RangeValueStateSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), RangeFilterToggleStateSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      ElementDecoder structure = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      boolean shouldFormatValue = false;
      // Bit i is set when element i is read; for example, reading only id, label and toggle gives
      // 1 | 2 | 128 = 131.
      int mask = 0;
      String id = null;
      String label = null;
      RangeInput fromInput = null;
      RangeInput toInput = null;
      String prefixLabel = null;
      String suffixLabel = null;
      RangeFilterToggleState rangeFilterToggleState = null;
      while (reading) {
         // An index of -1 means the decoder has no more elements, which ends the loop.
         int decodeElementIndex = structure.decodeElementIndex(serialDescriptor);
         switch (decodeElementIndex) {
            case -1:
               reading = false;
               break;
            case 0:
               id = structure.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
               break;
            case 1:
               label = structure.decodeStringElement(serialDescriptor, 1);
               mask |= 2;
               break;
            case 2:
               shouldFormatValue = structure.decodeBooleanElement(serialDescriptor, 2);
               mask |= 4;
               break;
            case 3:
               // The current value is passed in as the previous one, so a repeated index decodes
               // against whatever was read before.
               fromInput = (RangeInput) structure.decodeSerializableElement(serialDescriptor, 3, RangeValueStateSerializer.INSTANCE, fromInput);
               mask |= 8;
               break;
            case 4:
               toInput = (RangeInput) structure.decodeSerializableElement(serialDescriptor, 4, RangeValueStateSerializer.INSTANCE, toInput);
               mask |= 16;
               break;
            case 5:
               prefixLabel = (String) structure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, prefixLabel);
               mask |= 32;
               break;
            case 6:
               suffixLabel = (String) structure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, suffixLabel);
               mask |= 64;
               break;
            case 7:
               rangeFilterToggleState = (RangeFilterToggleState) structure.decodeSerializableElement(serialDescriptor, 7, RangeFilterToggleStateSerializer.INSTANCE, rangeFilterToggleState);
               mask |= 128;
               break;
            default:
               // Any index outside 0 to 7 goes to DecodingErrors.unknownIndex, and the method then
               // returns null without reaching endStructure.
               DecodingErrors.unknownIndex(decodeElementIndex);
               return null;
         }
      }
      structure.endStructure(serialDescriptor);
      // Elements that were never read are passed as null or false, and the mask records which
      // values were actually decoded.
      return new RangeFilterWithToggleState(mask, id, label, shouldFormatValue, fromInput, toInput, prefixLabel, suffixLabel, rangeFilterToggleState, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      RangeFilterWithToggleState rangeFilterWithToggleState = (RangeFilterWithToggleState) obj;
      SerialDescriptor serialDescriptor = descriptor;
      ElementEncoder structure = encoder.beginStructure(serialDescriptor);
      // The state class writes its own fields between beginStructure and endStructure, using this
      // descriptor.
      RangeFilterWithToggleState.write$Self$search_list_new(rangeFilterWithToggleState, structure, serialDescriptor);
      structure.endStructure(serialDescriptor);
   }
}
