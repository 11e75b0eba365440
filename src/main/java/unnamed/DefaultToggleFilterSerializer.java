/*
 * Serializes DefaultToggleFilterDto with kotlinx.serialization as six elements in a fixed index
 * order: five strings and one boolean at index 3. The descriptor is built once in the static block
 * and shared by getDescriptor, deserialize and serialize. Element indices, childSerializers slots
 * and the encode and decode calls must therefore stay aligned, and moving a field means changing
 * all four places.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DefaultToggleFilterSerializer implements GeneratedKSerializer {
   /**
    * This field is initialized before the static block below runs, because static initializers
    * execute in source order, so the descriptor is created with a non-null serializer reference.
    */
   public static final DefaultToggleFilterSerializer instance = new DefaultToggleFilterSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 6 must match the six addElement calls and the length of the
      // childSerializers array. Every element is added as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("DefaultToggleFilter", instance, 6);
      serialDescriptor.addElement("filterType", false);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("label", false);
      serialDescriptor.addElement("isSelected", false);
      serialDescriptor.addElement("queryParameterName", false);
      serialDescriptor.addElement("queryParameterValue", false);
      serialDescriptor.l(new ArrayAnnotationsFactory(6));
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[6];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = BooleanSerializer.INSTANCE;
      serializers[4] = stringSerializer;
      serializers[5] = stringSerializer;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = DefaultToggleFilterSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
      boolean decoding = true;
      // one bit per element that was present in the input
      int seenElements = 0;
      boolean isSelected = false;
      String filterType = null;
      String id = null;
      String label = null;
      String queryParameterName = null;
      String queryParameterValue = null;
      while (decoding) {
         // decodeElementIndex returns -1 once the structure has no more elements, which ends the
         // loop. Elements may arrive in any order.
         int index = elementDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               filterType = elementDecoder.decodeStringElement(descriptor, 0);
               // The bits record which elements arrived; input that carries only filterType and
               // isSelected leaves seenElements at 1 | 8 = 9.
               seenElements |= 1;
               break;
            case 1:
               id = elementDecoder.decodeStringElement(descriptor, 1);
               seenElements |= 2;
               break;
            case 2:
               label = elementDecoder.decodeStringElement(descriptor, 2);
               seenElements |= 4;
               break;
            case 3:
               isSelected = elementDecoder.decodeBooleanElement(descriptor, 3);
               seenElements |= 8;
               break;
            case 4:
               queryParameterName = elementDecoder.decodeStringElement(descriptor, 4);
               seenElements |= 0x10;
               break;
            case 5:
               queryParameterValue = elementDecoder.decodeStringElement(descriptor, 5);
               seenElements |= 0x20;
               break;
            default:
               // Any index outside 0 to 5 reaches ThrowHelper.throwUnknownField with that index.
               ThrowHelper.throwUnknownField(index);
               return null;
         }
      }
      elementDecoder.endStructure(descriptor);
      // The constructor takes its arguments in a different order from the elements: filterType,
      // then the mask, then id, isSelected and label. Fields that were never seen remain null or
      // false.
      return new DefaultToggleFilterDto(filterType, seenElements, id, isSelected, label, queryParameterName, queryParameterValue);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DefaultToggleFilterDto filter = (DefaultToggleFilterDto) value;
      SerialDescriptor descriptor = DefaultToggleFilterSerializer.descriptor;
      ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
      // All six elements are written unconditionally in index order, with no skipping of default
      // values.
      elementEncoder.encodeStringElement(descriptor, 0, filter.filterType);
      elementEncoder.encodeStringElement(descriptor, 1, filter.id);
      elementEncoder.encodeStringElement(descriptor, 2, filter.label);
      elementEncoder.encodeBooleanElement(descriptor, 3, filter.isSelected);
      elementEncoder.encodeStringElement(descriptor, 4, filter.queryParameterName);
      elementEncoder.encodeStringElement(descriptor, 5, filter.queryParameterValue);
      elementEncoder.endStructure(descriptor);
   }
}
