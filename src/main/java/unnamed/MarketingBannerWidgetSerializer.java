/*
 * kotlinx.serialization serializer for MarketingBannerWidget, which has ten elements in a fixed
 * index order. The descriptor is built once in the static initializer. childSerializers,
 * deserialize and serialize all use the same mapping from index to serializer. widgetType and
 * onTapAction take their serializers from MarketingBannerWidget.lazySerializers, and id is the
 * only element handled as a plain non-nullable string. deserialize records which elements it read
 * in a bit mask and passes that mask to the widget constructor together with the ten values.
 */
package unnamed;

import at.syrodor.dto.common.widget.WidgetDtoType;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MarketingBannerWidgetSerializer implements GeneratedSerializer {
   public static final MarketingBannerWidgetSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MarketingBannerWidgetSerializer serializer = new MarketingBannerWidgetSerializer();
      INSTANCE = serializer;
      // Ten is the element count. Every addElement call passes false as the optional flag, so the
      // descriptor marks each element as required.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("MarketingBannerWidget", serializer, 10);
      builder.addElement("widgetType", false);
      builder.addElement("id", false);
      builder.addElement("featureId", false);
      builder.addElement("showCta", false);
      builder.addElement("imageLeft", false);
      builder.addElement("imageRight", false);
      builder.addElement("title", false);
      builder.addElement("bodyText", false);
      builder.addElement("onTapAction", false);
      builder.addElement("taggingData", false);
      descriptor = (SerialDescriptor)builder;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array order must match element indices 0 to 9. Index 0 is the non-null widget type,
      // index 1 a plain string, and indices 2 to 9 are wrapped as nullable.
      Lazy[] serializers = MarketingBannerWidget.lazySerializers;
      return new KSerializer[]{ (KSerializer) serializers[0].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) MarketingImageDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) MarketingImageDtoSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) TextDto.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) TextDto.Companion.serializer()), BuiltinSerializersKt.getNullable((KSerializer) serializers[8].getValue()), BuiltinSerializersKt.getNullable((KSerializer) TaggingDataDto.Companion.serializer())};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = MarketingBannerWidget.lazySerializers;
      // Elements that never appear in the input keep these null defaults, and their mask bits stay
      // clear.
      TaggingDataDto taggingData = null;
      boolean reading = true;
      NavigationAction onTapAction = null;
      TextDto bodyText = null;
      // Bit i is set when element i is read. Input holding only widgetType and id gives a mask of
      // 1|2 = 3.
      int mask = 0;
      WidgetDtoType widgetType = null;
      String id = null;
      String featureId = null;
      Boolean showCta = null;
      MarketingImageDto imageLeft = null;
      MarketingImageDto imageRight = null;
      TextDto title = null;

      while(reading) {
         // The decoder returns -1 once the structure has no more elements, which ends the loop.
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The current value is passed as the previous value, so a repeated element is decoded
            // with the earlier result available to the serializer.
            widgetType = input.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), widgetType);
            mask |= 1;
            break;
         case 1:
            // id is read as a plain string; a null here is not accepted the way the nullable
            // elements accept it.
            id = input.decodeStringElement(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            featureId = input.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)StringSerializer.INSTANCE, featureId);
            mask |= 4;
            break;
         case 3:
            showCta = input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)BooleanSerializer.INSTANCE, showCta);
            mask |= 8;
            break;
         case 4:
            imageLeft = input.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)MarketingImageDtoSerializer.INSTANCE, imageLeft);
            mask |= 16;
            break;
         case 5:
            imageRight = input.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)MarketingImageDtoSerializer.INSTANCE, imageRight);
            mask |= 32;
            break;
         case 6:
            title = input.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)TextDto.Companion.serializer(), title);
            mask |= 64;
            break;
         case 7:
            bodyText = input.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)TextDto.Companion.serializer(), bodyText);
            mask |= 128;
            break;
         case 8:
            onTapAction = input.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)serializers[8].getValue(), onTapAction);
            mask |= 256;
            break;
         case 9:
            taggingData = input.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)TaggingDataDto.Companion.serializer(), taggingData);
            mask |= 512;
            break;
         default:
            // Any index outside -1 to 9 is handed to throwUnknownField.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      // The structure is closed before the widget is built, so the decoder is finished with this
      // object before the constructor runs.
      input.endStructure(descriptor);
      // The mask goes in as the first argument, followed by the ten values in index order.
      return new MarketingBannerWidget(mask, widgetType, id, featureId, showCta, imageLeft, imageRight, title, bodyText, onTapAction, taggingData);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MarketingBannerWidget widget = (MarketingBannerWidget)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = MarketingBannerWidget.lazySerializers;
      // Writes all ten elements in index order with the same serializers used for decoding. Null
      // fields from index 2 on are written through encodeNullableSerializableElement rather than
      // skipped.
      output.encodeSerializableElement(descriptor, 0, (SerializationStrategy)serializers[0].getValue(), widget.widgetType);
      output.encodeStringElement(descriptor, 1, widget.id);
      output.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy)StringSerializer.INSTANCE, widget.featureId);
      output.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy)BooleanSerializer.INSTANCE, widget.showCta);
      output.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy)MarketingImageDtoSerializer.INSTANCE, widget.imageLeft);
      output.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy)MarketingImageDtoSerializer.INSTANCE, widget.imageRight);
      output.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy)TextDto.Companion.serializer(), widget.title);
      output.encodeNullableSerializableElement(descriptor, 7, (SerializationStrategy)TextDto.Companion.serializer(), widget.bodyText);
      output.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy)serializers[8].getValue(), widget.onTapAction);
      output.encodeNullableSerializableElement(descriptor, 9, (SerializationStrategy)TaggingDataDto.Companion.serializer(), widget.taggingData);
      output.endStructure(descriptor);
   }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
