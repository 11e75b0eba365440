/*
 * Converts MetaDto, which holds a single nullable list of unhidden feature ids, to and from its
 * serialized form. The list's serializer comes from MetaDto.childSerializers, an array of Lazy
 * values, so it is resolved through getValue and shared by childSerializers, deserialize and
 * serialize. Decoding records whether the list element was seen in a one-bit mask.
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

public final class MetaDtoSerializer implements GeneratedKSerializer {
    public static final MetaDtoSerializer INSTANCE = new MetaDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // With one element, index 0 is the only valid index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.feed.MetaDto", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("unhiddenFeatureIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped with getNullable because the list itself may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) MetaDto.childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        StructureDecoder composite = decoder.c(serialDescriptor);
        Lazy[] serializers = MetaDto.childSerializers;
        boolean reading = true;
        int presentMask = 0;
        List unhiddenFeatureIds = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; any index other than 0 goes to ThrowHelper.unknownField, and if
            // that call returns the result is null.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                ThrowHelper.unknownField(index);
                return null;
            } else {
                unhiddenFeatureIds = (List) composite.decodeNullableSerializableElement(serialDescriptor, 0, (ValueDeserializer) serializers[0].getValue(), unhiddenFeatureIds);
                // Plain assignment is enough because bit 1 is the only bit this descriptor has.
                presentMask = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new MetaDto(presentMask, unhiddenFeatureIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MetaDto self = (MetaDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder composite = encoder.c(serialDescriptor);
        // The list is always written, null included, using the same lazily resolved serializer as
        // decoding.
        composite.encodeNullableSerializableElement(serialDescriptor, 0, (ValueSerializer) MetaDto.childSerializers[0].getValue(), self.unhiddenFeatureIds);
        composite.endStructure(serialDescriptor);
    }
}
