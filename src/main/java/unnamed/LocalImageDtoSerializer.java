/*
 * Converts LocalImageDto to and from kotlinx.serialization's element form using a two-element
 * descriptor: a required string name and a nullable color. The color serializer comes from the
 * DTO's lazy childSerializers array and is shared by childSerializers, deserialize and serialize.
 * deserialize marks each element it reads in a bit mask and hands the mask with the values to the
 * DTO constructor. serialize always writes both elements.
 */
package unnamed;

import at.syrodor.dto.common.enums.ColorDtoType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LocalImageDtoSerializer implements GeneratedKSerializer {
    public static final LocalImageDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is named with the full DTO type name. INSTANCE is created inline so it
        // exists before the descriptor is filled.
        var pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.LocalImageDto", INSTANCE = new LocalImageDtoSerializer(), 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // Both elements are flagged false, so neither is optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("color", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 1 is wrapped as nullable, matching the nullable decode and encode calls below.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) LocalImageDto.childSerializers[1].getValue())};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = LocalImageDtoSerializer.descriptor;
        final ElementDecoder compositeDecoder = decoder.beginStructure(descriptor);
        final kotlin.Lazy[] childSerializers = LocalImageDto.childSerializers;
        String name = null;
        ColorDtoType colorDtoType = null;
        // Bit 0x1 marks name and 0x2 marks color. An input with both yields 3, and one with only
        // name yields 1.
        int n = 0;
    decodeLoop:
        for (int i = 1; i != 0; i = 1) {
            final int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    i = 0;
                    break decodeLoop;
                }
                case 0: {
                    name = compositeDecoder.decodeStringElement(descriptor, 0);
                    n |= 0x1;
                    break;
                }
                case 1: {
                    // Null is accepted, and the 0x2 bit is still set, so an explicit null differs
                    // from an absent color.
                    colorDtoType = (ColorDtoType) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), colorDtoType);
                    n |= 0x2;
                    break;
                }
                default: {
                    // Any index other than 0 or 1 ends decoding through the helper.
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // An element never read stays null with its bit clear. The last argument is always null
        // here.
        return new LocalImageDto(n, name, colorDtoType, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return LocalImageDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final LocalImageDto localImageDto = (LocalImageDto) o;
        final SerialDescriptor descriptor = LocalImageDtoSerializer.descriptor;
        final ElementEncoder compositeEncoder = encoder.beginStructure(descriptor);
        final kotlin.Lazy[] childSerializers = LocalImageDto.childSerializers;
        compositeEncoder.encodeStringElement(descriptor, 0, localImageDto.name);
        // Color is written even when null, unlike serializers that check
        // shouldEncodeElementDefault first.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), localImageDto.color);
        compositeEncoder.endStructure(descriptor);
    }
}
