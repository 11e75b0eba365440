/*
 * Serializes LocationPermissionWidgetDto with kotlinx.serialization as seven indexed elements.
 * widgetType and backgroundColor use serializers taken lazily from the DTO's childSerializers
 * array, while the strings and the tagging data use fixed serializers. featureId, backgroundColor
 * and taggingData are nullable, and backgroundColor is the only optional element. The descriptor,
 * childSerializers and both the encode and decode paths share the same indices.
 */
package unnamed;

import at.syrodor.dto.common.enums.BackgroundColorDtoType;
import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LocationPermissionWidgetDtoSerializer implements GeneratedKSerializer {
   /**
    * This field is created before the static block runs, since static fields initialize in source
    * order, so the descriptor below receives it.
    */
   public static final LocationPermissionWidgetDtoSerializer instance = new LocationPermissionWidgetDtoSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("LocationPermissionWidget", instance, 7);
      serialDescriptor.addElement("widgetType", false);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("featureId", false);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("buttonText", false);
      // HashCodeUtil.addElements appends two elements at once, backgroundColor marked optional and
      // taggingData marked required, for seven in total.
      HashCodeUtil.addElements(serialDescriptor, "backgroundColor", true, "taggingData", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slots 0 and 5 of this lazy array hold the widgetType and backgroundColor serializers;
      // getValue resolves each one only on first use.
      kotlin.Lazy[] lazySerializers = LocationPermissionWidgetDto.childSerializers;
      Object[] serializers = new KSerializer[7];
      serializers[0] = lazySerializers[0].getValue();
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[1] = stringSerializer;
      // Nullable wrappers let featureId, backgroundColor and taggingData be written and read as
      // null.
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = stringSerializer;
      serializers[4] = stringSerializer;
      serializers[5] = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[5].getValue());
      serializers[6] = BuiltinSerializersKt.getNullable(TaggingDataDtoSerializer.INSTANCE);
      return (KSerializer[]) serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = LocationPermissionWidgetDtoSerializer.descriptor;
      ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
      kotlin.Lazy[] lazySerializers = LocationPermissionWidgetDto.childSerializers;
      boolean decoding = true;
      // one bit per element that was present in the input
      int seenElements = 0;
      WidgetDtoType widgetType = null;
      String id = null;
      String featureId = null;
      String title = null;
      String buttonText = null;
      BackgroundColorDtoType backgroundColor = null;
      TaggingDataDto taggingData = null;
      while (decoding) {
         int index = elementDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // The current value is passed as the previous value, which kotlinx.serialization
               // decoders may use when an element repeats.
               widgetType = (WidgetDtoType) elementDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), widgetType);
               seenElements |= 1;
               break;
            case 1:
               id = elementDecoder.decodeStringElement(descriptor, 1);
               seenElements |= 2;
               break;
            case 2:
               // featureId goes through the nullable path, so an explicit null in the input is
               // accepted, unlike id, title and buttonText.
               featureId = (String) elementDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, featureId);
               seenElements |= 4;
               break;
            case 3:
               title = elementDecoder.decodeStringElement(descriptor, 3);
               seenElements |= 8;
               break;
            case 4:
               buttonText = elementDecoder.decodeStringElement(descriptor, 4);
               seenElements |= 0x10;
               break;
            case 5:
               // Because backgroundColor is optional, input without it never sets bit 0x20; with
               // every other element present, seenElements ends at 0x5F.
               backgroundColor = (BackgroundColorDtoType) elementDecoder.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), backgroundColor);
               seenElements |= 0x20;
               break;
            case 6:
               taggingData = (TaggingDataDto) elementDecoder.decodeNullableSerializableElement(descriptor, 6, TaggingDataDtoSerializer.INSTANCE, taggingData);
               seenElements |= 0x40;
               break;
            default:
               // Indices beyond 6 go to ThrowHelper.throwUnknownField.
               ThrowHelper.throwUnknownField(index);
               return null;
         }
      }
      elementDecoder.endStructure(descriptor);
      // The mask is passed first, so the DTO constructor receives which elements were present
      // along with their values.
      return new LocationPermissionWidgetDto(seenElements, widgetType, id, featureId, title, buttonText, backgroundColor, taggingData);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LocationPermissionWidgetDto widget = (LocationPermissionWidgetDto) value;
      SerialDescriptor descriptor = LocationPermissionWidgetDtoSerializer.descriptor;
      ElementEncoder elementEncoder = encoder.beginStructure(descriptor);
      kotlin.Lazy[] lazySerializers = LocationPermissionWidgetDto.childSerializers;
      // Each lazy serializer is resolved once per call, before writing starts.
      SerializationStrategy widgetTypeSerializer = (SerializationStrategy) lazySerializers[0].getValue();
      WidgetDtoType widgetType = widget.widgetType;
      BackgroundColorDtoType backgroundColor = widget.backgroundColor;
      elementEncoder.encodeSerializableElement(descriptor, 0, widgetTypeSerializer, widgetType);
      elementEncoder.encodeStringElement(descriptor, 1, widget.id);
      // featureId is written even when it is null, as an explicit null element.
      elementEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, widget.featureId);
      elementEncoder.encodeStringElement(descriptor, 3, widget.title);
      elementEncoder.encodeStringElement(descriptor, 4, widget.buttonText);
      // the default background color is only written when defaults are encoded
      if (elementEncoder.shouldEncodeElementDefault(descriptor) || backgroundColor != BackgroundColorDtoType.BASIC_SURFACE) {
         elementEncoder.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), backgroundColor);
      }

      // taggingData is always written, null included; only backgroundColor can be skipped.
      elementEncoder.encodeNullableSerializableElement(descriptor, 6, TaggingDataDtoSerializer.INSTANCE, widget.taggingData);
      elementEncoder.endStructure(descriptor);
   }
}
