/*
 * Converts a PaginationDto to and from a structure of three required elements: an int totalResults
 * at index 0, and nullable strings prev and next at indexes 1 and 2. childSerializers, deserialize
 * and serialize all follow this index order, which must stay in step with the descriptor built in
 * the static block. Decoding loops over element indexes until the end marker and records which
 * elements appeared in a bit mask passed to the PaginationDto constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PaginationDtoSerializer implements GeneratedKSerializer {
    public static final PaginationDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PaginationDtoSerializer serializer = new PaginationDtoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.mytransactions.PaginationDto", serializer, 3);
        pluginDescriptor.k("totalResults", false);
        pluginDescriptor.k("prev", false);
        pluginDescriptor.k("next", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Wrapping the string serializer with getNullable lets prev and next carry null as well as
        // text.
        KSerializer prevSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nextSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{IntSerializer.a, prevSerializer, nextSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PaginationDtoSerializer.descriptor;
        ElementDecoder input = decoder.c(descriptor);
        int decoding = 1;
        // Bit 1 is totalResults, 2 is prev and 4 is next; input with totalResults and next but no
        // prev ends with 1 | 4 = 5.
        int seenFields = 0;
        int totalResults = 0;
        String prev = null;
        String next = null;
        while (decoding != 0) {
            int index = input.decodeElementIndex(descriptor);
            // -1 marks the end of the structure and stops the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            next = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.a, next);
                            seenFields |= 4;
                        } else {
                            // Any index outside 0 to 2 is passed to ThrowHelper.throwUnknownField.
                            ThrowHelper.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        prev = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.a, prev);
                        seenFields |= 2;
                    }
                } else {
                    totalResults = input.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        input.endStructure(descriptor);
        // The constructor takes prev and next first and totalResults last, unlike the index order,
        // so check argument positions when changing fields.
        return new PaginationDto(prev, next, seenFields, totalResults);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PaginationDto dto = (PaginationDto) value;
        SerialDescriptor descriptor = PaginationDtoSerializer.descriptor;
        ElementEncoder output = encoder.c(descriptor);
        // totalResults is written as index 0, and prev and next always follow it, even when they
        // are null.
        output.encodeIndexed(0, dto.totalResults, descriptor);
        StringSerializer stringSerializer = StringSerializer.a;
        output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, dto.prev);
        output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, dto.next);
        output.endStructure(descriptor);
    }
}
