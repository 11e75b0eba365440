/*
 * Converts ContextLinkListDto to and from any kotlinx.serialization format as a structure with one
 * optional, nullable list element, contextLink. The static block builds the descriptor and the
 * shared INSTANCE once. deserialize and serialize both walk that descriptor and take the list's
 * element serializer lazily from ContextLinkListDto.childSerializers.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ContextLinkListDtoSerializer implements GeneratedKSerializer {
    public static final ContextLinkListDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ContextLinkListDto.childSerializers;
        // Wraps the lazily resolved list serializer as nullable, so a null contextLink is a valid
        // value to read or write.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue())};
    }

    static {
        ContextLinkListDtoSerializer contextLinkListDtoSerializer = new ContextLinkListDtoSerializer();
        INSTANCE = contextLinkListDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.ContextLinkListDto", contextLinkListDtoSerializer, 1);
        // The true argument marks the element as optional, so input may leave it out entirely.
        pluginGeneratedSerialDescriptor.addElement("contextLink", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ContextLinkListDto.childSerializers;
        boolean running = true;
        int seenMask = 0;
        List list = null;
        while (running) {
            // The decoder returns element indexes in whatever order the input holds them, and -1
            // once the structure is exhausted.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // The list read so far is passed in as the previous value, and bit 0 of seenMask
                // records that contextLink was present. For empty input the loop ends at once and
                // the DTO gets mask 0 and a null list; one contextLink entry gives mask 1.
                list = (List) composite.decodeNullableSerializableElement(serialDescriptor, 0, (DecodingStrategy) serializers[0].getValue(), list);
                seenMask |= 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new ContextLinkListDto(seenMask, list);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        ContextLinkListDto self = (ContextLinkListDto) obj;
        self.getClass();
        List list = self.getContextLink();
        SerialDescriptor serialDescriptor = descriptor;
        ElementEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ContextLinkListDto.childSerializers;
        // A null list is written only when the format asks for defaults to be encoded; otherwise
        // the element is left out of the output.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || list != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, (EncodingStrategy) serializers[0].getValue(), list);
        }
        composite.endStructure(serialDescriptor);
    }
}
