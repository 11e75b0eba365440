/*
 * Converts SellerProfileResponseDto to and from any kotlinx.serialization format through a
 * six-element descriptor built once in the static initializer. Serialize writes every element in
 * index order. Deserialize reads elements in whatever order the decoder yields them, records each
 * one seen in a bit mask, and builds the DTO from the collected values plus that mask. The
 * descriptor indices, the childSerializers entries and the cases in both methods must stay aligned
 * by index, and index 2 always comes from the DTO's lazy serializer array.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SellerProfileResponseDtoSerializer implements GeneratedKSerializer {
   private static final SerialDescriptor descriptor;
   public static final SellerProfileResponseDtoSerializer INSTANCE;

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      SellerProfileResponseDtoSerializer serializer = new SellerProfileResponseDtoSerializer();
      INSTANCE = serializer;
      // Six is the element count. Each addElement call takes the next index, 0 to 5, so their
      // order fixes the indices used everywhere else, and the false flag marks every element as
      // not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.sellerprofile.SellerProfileResponseDto", serializer, 6);
      serialDescriptor.addElement("meta", false);
      serialDescriptor.addElement("navigationHeader", false);
      serialDescriptor.addElement("widgets", false);
      serialDescriptor.addElement("filterContainer", false);
      serialDescriptor.addElement("taggingData", false);
      serialDescriptor.addElement("resetAllAction", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      kotlin.Lazy[] lazySerializers = SellerProfileResponseDto.lazySerializers;
      // Entries follow element index order. The nullable wrappers on indices 1, 3, 4 and 5 let
      // those elements carry null, while index 2 resolves the lazily created serializer held by
      // the DTO.
      return new KSerializer[]{ResultListMetaSerializer.INSTANCE, BuiltinSerializersKt.getNullable(NavigationActionPersonalizationModelSerializerImpl.INSTANCE), (KSerializer)lazySerializers[2].getValue(), BuiltinSerializersKt.getNullable(FilterContainerDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SimpleActionDtoSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SellerProfileResponseDtoSerializer.descriptor;
      ElementDecoder composite = decoder.beginStructure(descriptor);
      kotlin.Lazy[] lazySerializers = SellerProfileResponseDto.lazySerializers;
      boolean reading = true;
      // Bit i is set when element i is read. For example, input carrying only meta and widgets
      // gives 1 | 4 = 5, and this mask is passed to the constructor along with the values.
      int seenMask = 0;
      ResultListMetaDto meta = null;
      NavigationHeaderDto navigationHeader = null;
      List widgets = null;
      FilterContainerDto filterContainer = null;
      TaggingDataDto taggingData = null;
      SimpleActionDto resetAllAction = null;

      while(reading) {
         // An index of -1 means the decoder has no more elements, and any index above 5 is
         // rejected as an unknown field.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The current value is passed in as the previous value, which the decoder may use
               // if the same element appears again.
               meta = (ResultListMetaDto)composite.decodeSerializableElement(descriptor, 0, ResultListMetaSerializer.INSTANCE, meta);
               seenMask |= 1;
               break;
            case 1:
               navigationHeader = (NavigationHeaderDto)composite.decodeNullableSerializableElement(descriptor, 1, NavigationActionPersonalizationModelSerializerImpl.INSTANCE, navigationHeader);
               seenMask |= 2;
               break;
            case 2:
               widgets = (List)composite.decodeSerializableElement(descriptor, 2, (DeserializationStrategy)lazySerializers[2].getValue(), widgets);
               seenMask |= 4;
               break;
            case 3:
               filterContainer = (FilterContainerDto)composite.decodeNullableSerializableElement(descriptor, 3, FilterContainerDtoSerializer.INSTANCE, filterContainer);
               seenMask |= 8;
               break;
            case 4:
               taggingData = (TaggingDataDto)composite.decodeNullableSerializableElement(descriptor, 4, TaggingDataDtoSerializer.INSTANCE, taggingData);
               seenMask |= 16;
               break;
            case 5:
               resetAllAction = (SimpleActionDto)composite.decodeNullableSerializableElement(descriptor, 5, SimpleActionDtoSerializer.INSTANCE, resetAllAction);
               seenMask |= 32;
               break;
            default:
               ThrowHelper.throwUnknownField(index);
               return null;
         }
      }

      // The structure is closed only after the loop ends, before the object is built.
      composite.endStructure(descriptor);
      return new SellerProfileResponseDto(seenMask, meta, navigationHeader, widgets, filterContainer, taggingData, resetAllAction);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SellerProfileResponseDto dto = (SellerProfileResponseDto)value;
      SerialDescriptor descriptor = SellerProfileResponseDtoSerializer.descriptor;
      ElementEncoder composite = encoder.beginStructure(descriptor);
      kotlin.Lazy[] lazySerializers = SellerProfileResponseDto.lazySerializers;
      // Elements 0 and 2 go through the non-nullable encode call, while the other four are written
      // with the nullable form and so accept null.
      composite.encodeSerializableElement(descriptor, 0, ResultListMetaSerializer.INSTANCE, dto.meta);
      composite.encodeNullableSerializableElement(descriptor, 1, NavigationActionPersonalizationModelSerializerImpl.INSTANCE, dto.navigationHeader);
      composite.encodeSerializableElement(descriptor, 2, (SerializationStrategy)lazySerializers[2].getValue(), dto.widgets);
      composite.encodeNullableSerializableElement(descriptor, 3, FilterContainerDtoSerializer.INSTANCE, dto.filterContainer);
      composite.encodeNullableSerializableElement(descriptor, 4, TaggingDataDtoSerializer.INSTANCE, dto.taggingData);
      composite.encodeNullableSerializableElement(descriptor, 5, SimpleActionDtoSerializer.INSTANCE, dto.resetAllAction);
      composite.endStructure(descriptor);
   }
}
