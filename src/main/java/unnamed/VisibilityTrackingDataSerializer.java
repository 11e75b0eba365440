/*
 * kotlinx.serialization serializer for NativeAdvertisementVisibilityTrackingDataDto, which has
 * four elements. These are a required name string, an eventType whose serializer is slot 1 of the
 * DTO's lazy childSerializers array, and the nullable shouldEnrichWithClientData and properties.
 * Only eventType is optional: encoding leaves it out when it equals UNKNOWN, unless the encoder
 * asks for defaults. Decoding tracks the elements seen in a bit mask, which is passed first to the
 * DTO constructor along with the decoded values.
 */
package unnamed;

import at.syrodor.dto.common.widget.NativeAdvertisementVisibilityEventTypeDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VisibilityTrackingDataSerializer implements GeneratedKSerializer {
    public static final VisibilityTrackingDataSerializer INSTANCE = new VisibilityTrackingDataSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        kotlin.Lazy[] serializers = NativeAdvertisementVisibilityTrackingDataDto.childSerializers;
        // The order must match descriptor indices: name, eventType, a nullable Boolean, then
        // nullable JSON properties. eventType's serializer is resolved from the lazy array only
        // when this runs.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), SerializerBuiltins.nullable(BooleanSerializer.INSTANCE), SerializerBuiltins.nullable(JsonPropertiesSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = NativeAdvertisementVisibilityTrackingDataDto.childSerializers;
        int decodeElementIndex;
        boolean reading = true;
        // The bits are name 1, eventType 2, shouldEnrichWithClientData 4 and properties 8. An
        // input holding only name and properties gives 9, which leaves bit 2 clear for the missing
        // eventType.
        int i = 0;
        String str = null;
        NativeAdvertisementVisibilityEventTypeDtoType nativeAdvertisementVisibilityEventTypeDtoType = null;
        Boolean bool = null;
        kotlinx.serialization.json.c properties = null;
        while (reading) {
            // -1 ends the loop. Elements that never arrive keep their local value of null.
            decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                // The current properties value is passed as the previous value, so
                                // the decoder receives it if the element repeats.
                                properties = (kotlinx.serialization.json.c) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 3, JsonPropertiesSerializer.INSTANCE, properties);
                                i |= 8;
                            } else {
                                // Any index outside 0 to 3 goes to throwUnknownField; null is
                                // returned only if that call returns.
                                ThrowHelper.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                        } else {
                            bool = (Boolean) elementDecoder.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool);
                            i |= 4;
                        }
                    } else {
                        // eventType is decoded as a non-nullable element, unlike the two nullable
                        // elements after it.
                        nativeAdvertisementVisibilityEventTypeDtoType = (NativeAdvertisementVisibilityEventTypeDtoType) elementDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), nativeAdvertisementVisibilityEventTypeDtoType);
                        i |= 2;
                    }
                } else {
                    str = elementDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        // The mask is the first constructor argument, followed by the four values in index order.
        return new NativeAdvertisementVisibilityTrackingDataDto(i, str, nativeAdvertisementVisibilityEventTypeDtoType, bool, properties);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NativeAdvertisementVisibilityTrackingDataDto nativeAdvertisementVisibilityTrackingDataDto = (NativeAdvertisementVisibilityTrackingDataDto) obj;
        nativeAdvertisementVisibilityTrackingDataDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = NativeAdvertisementVisibilityTrackingDataDto.childSerializers;
        elementEncoder.encodeStringElement(serialDescriptor, 0, nativeAdvertisementVisibilityTrackingDataDto.name);
        // For example, eventType UNKNOWN with default encoding off is skipped, so the output has
        // no eventType. Any other value, or shouldEncodeElementDefault returning true, causes it
        // to be written.
        if (elementEncoder.shouldEncodeElementDefault(serialDescriptor) || nativeAdvertisementVisibilityTrackingDataDto.eventType != NativeAdvertisementVisibilityEventTypeDtoType.UNKNOWN) {
            elementEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), nativeAdvertisementVisibilityTrackingDataDto.eventType);
        }
        // Both nullable elements are always written, even when null.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, nativeAdvertisementVisibilityTrackingDataDto.shouldEnrichWithClientData);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, JsonPropertiesSerializer.INSTANCE, nativeAdvertisementVisibilityTrackingDataDto.properties);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.NativeAdvertisementVisibilityTrackingDataDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // The true flag marks only eventType as optional, which matches the conditional write in
        // serialize; the other three elements are added as required.
        pluginGeneratedSerialDescriptor.addElement("eventType", true);
        pluginGeneratedSerialDescriptor.addElement("shouldEnrichWithClientData", false);
        pluginGeneratedSerialDescriptor.addElement("properties", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
