/*
 * Converts a page-view event DTO to and from a four-element serial form: a JSON object of
 * properties, an optional enrichment flag, an optional title and a URL. The descriptor's element
 * order, childSerializers and the indices used while decoding and encoding must agree. Decoding
 * collects a presence mask that is passed, with the values, to the DTO constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WelredorPageViewEventDtoSerializer implements GeneratedSerializer {

    public static final WelredorPageViewEventDtoSerializer INSTANCE = new WelredorPageViewEventDtoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Four elements are registered in index order 0 to 3; each k position is the index used
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.tagging.WelredorPageViewEventDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.k("properties", false);
        pluginGeneratedSerialDescriptor.k("shouldEnrichWithClientData", false);
        pluginGeneratedSerialDescriptor.k("title", false);
        pluginGeneratedSerialDescriptor.k("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Elements 1 and 2 are wrapped as nullable, so null is a valid value for the flag and the
        // title; properties and url are not wrapped.
        return new KSerializer[]{JsonObjectSerializer.instance, BuiltinSerializersKt.getNullable(BooleanSerializer.instance), BuiltinSerializersKt.getNullable(StringSerializer.instance), StringSerializer.instance};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder input = decoder.c(serialDescriptor);
        boolean decoding = true;
        int seen = 0;
        kotlinx.serialization.json.c properties = null;
        Boolean shouldEnrichWithClientData = null;
        String title = null;
        String url = null;
        while (decoding) {
            int index = input.decodeElementIndex(serialDescriptor);
            // The nested tests act as a switch: -1 ends the loop, 0 to 3 decode their element, and
            // any other index goes to SerializationFailures.unknownField.
            if (index != -1) {
                if (index == 0) {
                    properties = (kotlinx.serialization.json.c) input.decodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.instance, properties);
                    // Each element ORs in bit 1 << index; for example, a payload with only
                    // properties and url gives 1 | 8 = 9.
                    seen |= 1;
                } else if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            SerializationFailures.unknownField(index);
                            return null;
                        }
                        url = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    } else {
                        // The title, like the flag, passes its current value to the decoder as the
                        // previous value.
                        title = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.instance, title);
                        seen |= 4;
                    }
                } else {
                    shouldEnrichWithClientData = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.instance, shouldEnrichWithClientData);
                    seen |= 2;
                }
            } else {
                decoding = false;
            }
        }
        // Closes the structure after the last index and before the DTO is built.
        input.endStructure(serialDescriptor);
        return new WelredorPageViewEventDto(seen, properties, shouldEnrichWithClientData, title, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WelredorPageViewEventDto welredorPageViewEventDto = (WelredorPageViewEventDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.c(serialDescriptor);
        // All four elements are always written in index order, with nulls written through the
        // nullable encoders for elements 1 and 2.
        output.encodeSerializableElement(serialDescriptor, 0, JsonObjectSerializer.instance, welredorPageViewEventDto.properties);
        output.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.instance, welredorPageViewEventDto.shouldEnrichWithClientData);
        output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.instance, welredorPageViewEventDto.title);
        output.encodeStringElement(serialDescriptor, 3, welredorPageViewEventDto.url);
        output.endStructure(serialDescriptor);
    }
}
