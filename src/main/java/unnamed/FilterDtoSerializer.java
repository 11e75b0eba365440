/*
 * kotlinx.serialization serializer for FilterDto, which has four required elements: id,
 * description and uri as strings, and selected as a boolean. serialize writes them in descriptor
 * order. deserialize accepts them in whatever order the decoder reports, records each index it
 * sees in a bit mask, and passes the values and the mask to the FilterDto constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FilterDtoSerializer implements GeneratedKSerializer {
    public static final FilterDtoSerializer INSTANCE = new FilterDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match descriptor indices 0 to 3: three string serializers, then the
        // boolean one.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        int decodeElementIndex;
        boolean reading = true;
        // i collects one bit per decoded element: id sets 1, description 2, uri 4 and selected 8.
        // Reading all four gives 15, while reading only id and selected gives 9.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean selected = false;
        while (reading) {
            // -1 is the decoder's end-of-structure signal and stops the loop. Elements that never
            // arrive keep their initial null or false.
            decodeElementIndex = elementDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex == 3) {
                                selected = elementDecoder.decodeBooleanElement(serialDescriptor, 3);
                                i |= 8;
                            } else {
                                // Any index outside 0 to 3 goes to throwUnknownField; null is
                                // returned only if that call returns.
                                ThrowHelper.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                        } else {
                            str3 = elementDecoder.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        str2 = elementDecoder.decodeStringElement(serialDescriptor, 1);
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
        // The mask is the third constructor argument, placed between description and uri.
        return new FilterDto(str, str2, i, str3, selected);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FilterDto filterDto = (FilterDto) obj;
        filterDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder elementEncoder = encoder.beginStructure(serialDescriptor);
        // Every element is written unconditionally, in index order.
        elementEncoder.encodeStringElement(serialDescriptor, 0, filterDto.id);
        elementEncoder.encodeStringElement(serialDescriptor, 1, filterDto.description);
        elementEncoder.encodeStringElement(serialDescriptor, 2, filterDto.uri);
        elementEncoder.encodeBooleanElement(serialDescriptor, 3, filterDto.selected);
        elementEncoder.endStructure(serialDescriptor);
    }

    static {
        // All four elements are added with the optional flag false, so none is marked optional in
        // the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.mytransactions.FilterDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        pluginGeneratedSerialDescriptor.addElement("uri", false);
        pluginGeneratedSerialDescriptor.addElement("selected", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
