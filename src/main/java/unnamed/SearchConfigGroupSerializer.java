/*
 * Converts a search configuration group between its structured form and SearchConfigGroupDto, as a
 * kotlinx.serialization serializer reached through INSTANCE. One static descriptor lists id, label
 * and options at indices 0 to 2, none optional, and every method keeps that order. The two strings
 * use StringSerializer, and the options list uses the serializer held in slot 2 of the DTO's lazy
 * array. Decoding collects fields in any order and passes a bitmask of those seen to the
 * constructor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchConfigGroupSerializer implements GeneratedKSerializer {
    public static final SearchConfigGroupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchConfigGroupSerializer searchConfigGroupSerializer = new SearchConfigGroupSerializer();
        INSTANCE = searchConfigGroupSerializer;
        // The second argument of each addElement is false, so every element is required to be
        // present by the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.filter.filters.SearchConfigGroupDto", searchConfigGroupSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("options", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = SearchConfigGroupDto.$childSerializers;
        // The order must match the descriptor. Only slot 2 of the lazy array is used.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder elementDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SearchConfigGroupDto.$childSerializers;
        boolean running = true;
        String id = null;
        String label = null;
        List list = null;
        // Bit n marks element n as read. For example, input with id and options but no label gives
        // 1 | 4 = 5.
        int seenMask = 0;
        while (running) {
            int index = elementDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                id = elementDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                label = elementDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // Any index other than 2 reaching this branch is unknown, is reported through
                // ThrowHelper.throwUnknownField, and yields no result.
                if (index != 2) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // The list read so far is passed as the previous value for a repeated key.
                list = (List) elementDecoder.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazySerializers[2].getValue(), list);
                seenMask |= 4;
            }
        }
        elementDecoder.endStructure(serialDescriptor);
        return new SearchConfigGroupDto(seenMask, id, label, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchConfigGroupDto self = (SearchConfigGroupDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = SearchConfigGroupDto.$childSerializers;
        // Fields are written in index order with no default check, since none is optional.
        output.encodeStringElement(serialDescriptor, 0, self.id);
        output.encodeStringElement(serialDescriptor, 1, self.label);
        output.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazySerializers[2].getValue(), self.options);
        output.endStructure(serialDescriptor);
    }
}
