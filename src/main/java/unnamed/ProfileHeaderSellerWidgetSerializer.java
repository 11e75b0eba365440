/*
 * Converts ProfileHeaderSellerWidgetDto to and from kotlinx.serialization formats. One shared
 * descriptor lists eight elements in a fixed order. Their indices tie together the array from
 * childSerializers, the switch in deserialize and the write sequence in serialize. Serializers for
 * indices 0, 3, 5 and 6 come from the DTO's lazyChildSerializers array; the rest are fixed here.
 * Decoding records which elements arrived in a bit mask that goes to the DTO constructor.
 */
package unnamed;

import at.syrodor.dto.common.widget.WidgetDtoType;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProfileHeaderSellerWidgetSerializer implements GeneratedSerializer {
    public static final ProfileHeaderSellerWidgetSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is assigned first because the descriptor constructor takes it as an
        // argument.
        ProfileHeaderSellerWidgetSerializer instance = new ProfileHeaderSellerWidgetSerializer();
        INSTANCE = instance;
        // The count of 8 must match the elements added below, each of which is marked
        // non-optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ProfileHeaderSellerWidget", instance, 8);
        pluginDescriptor.addElement("widgetType", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("featureId", false);
        pluginDescriptor.addElement("greetings", false);
        pluginDescriptor.addElement("profile", false);
        pluginDescriptor.addElement("statisticItems", false);
        // Adds onTapAction and taggingData as elements 6 and 7.
        HashUtils.addElements(pluginDescriptor, "onTapAction", false, "taggingData", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions follow descriptor indices. featureId and taggingData are wrapped as
        // nullable, while id is a plain non-null string.
        kotlin.Lazy[] lazySerializers = ProfileHeaderSellerWidgetDto.lazyChildSerializers;
        Object[] serializers = new KSerializer[8];
        serializers[0] = lazySerializers[0].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[1] = stringSerializer;
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = lazySerializers[3].getValue();
        serializers[4] = ProfileDtoSerializer.INSTANCE;
        serializers[5] = lazySerializers[5].getValue();
        serializers[6] = lazySerializers[6].getValue();
        serializers[7] = BuiltinSerializersKt.getNullable(TaggingDataSerializer.INSTANCE);
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ProfileHeaderSellerWidgetSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        kotlin.Lazy[] lazySerializers = ProfileHeaderSellerWidgetDto.lazyChildSerializers;
        // running stops the loop when decodeElementIndex returns -1, the kotlinx decode-done
        // value.
        int running = 1;
        TaggingData taggingData = null;
        WidgetDtoType widgetType = null;
        String id = null;
        String featureId = null;
        List greetings = null;
        ProfileDto profile = null;
        List statisticItems = null;
        TapActionDto onTapAction = null;
        // Bit n is set when element n is read. Input carrying only widgetType and id yields 0b11,
        // which is 3, and absent elements stay null.
        int seenMask = 0;
        while (running != 0) {
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = 0;
                    continue;
                case 0:
                    // The current value is passed as previousValue, as kotlinx allows for an
                    // element reported more than once.
                    widgetType = (WidgetDtoType) structure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), widgetType);
                    seenMask |= 1;
                    continue;
                case 1:
                    id = structure.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    featureId = (String) structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, featureId);
                    seenMask |= 4;
                    continue;
                case 3:
                    greetings = (List) structure.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) lazySerializers[3].getValue(), greetings);
                    seenMask |= 8;
                    continue;
                case 4:
                    profile = (ProfileDto) structure.decodeSerializableElement(descriptor, 4, ProfileDtoSerializer.INSTANCE, profile);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    statisticItems = (List) structure.decodeSerializableElement(descriptor, 5, (DeserializationStrategy) lazySerializers[5].getValue(), statisticItems);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    onTapAction = (TapActionDto) structure.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) lazySerializers[6].getValue(), onTapAction);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    taggingData = (TaggingData) structure.decodeNullableSerializableElement(descriptor, 7, TaggingDataSerializer.INSTANCE, taggingData);
                    seenMask |= 0x80;
                    continue;
                default:
                    // Any index outside 0 to 7 goes to ThrowHelper.throwUnknownField instead of
                    // being skipped.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }
        structure.endStructure(descriptor);
        // seenMask goes first so the DTO constructor can tell which elements were present.
        return new ProfileHeaderSellerWidgetDto(seenMask, widgetType, id, featureId, greetings, profile, statisticItems, onTapAction, taggingData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProfileHeaderSellerWidgetDto widget = (ProfileHeaderSellerWidgetDto) value;
        SerialDescriptor descriptor = ProfileHeaderSellerWidgetSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        kotlin.Lazy[] lazySerializers = ProfileHeaderSellerWidgetDto.lazyChildSerializers;
        // Every element is written in descriptor order with no presence check. A null featureId or
        // taggingData goes through the nullable encoders.
        structure.encodeSerializableElement(descriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), widget.widgetType);
        structure.encodeStringElement(descriptor, 1, widget.id);
        structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, widget.featureId);
        structure.encodeSerializableElement(descriptor, 3, (SerializationStrategy) lazySerializers[3].getValue(), widget.greetings);
        structure.encodeSerializableElement(descriptor, 4, ProfileDtoSerializer.INSTANCE, widget.profile);
        structure.encodeSerializableElement(descriptor, 5, (SerializationStrategy) lazySerializers[5].getValue(), widget.statisticItems);
        structure.encodeSerializableElement(descriptor, 6, (SerializationStrategy) lazySerializers[6].getValue(), widget.onTapAction);
        structure.encodeNullableSerializableElement(descriptor, 7, TaggingDataSerializer.INSTANCE, widget.taggingData);
        // Closes the structure opened by beginStructure with the same descriptor.
        structure.endStructure(descriptor);
    }
}
