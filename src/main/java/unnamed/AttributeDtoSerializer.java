/*
 * Converts AttributeDto values to and from kotlinx.serialization form as a two-element structure:
 * label, a string at index 0, and icon, an ImageDto at index 1 that may be null. childSerializers
 * lists the element serializers in that index order, and serialize writes both elements in the
 * same order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AttributeDtoSerializer implements GeneratedKSerializer {
    public static final AttributeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AttributeDtoSerializer attributeDtoSerializer = new AttributeDtoSerializer();
        INSTANCE = attributeDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.syrodor.dto.common.widget.AttributeDto", attributeDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.k("label", false);
        pluginGeneratedSerialDescriptor.k("icon", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only the icon serializer is wrapped with SerializerUtils.nullable, and the array order
        // must follow the descriptor's indices.
        KSerializer nullable = SerializerUtils.nullable(ImageDtoSerializer.INSTANCE);
        return new KSerializer[]{nuc.a, nullable};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        pm2 a = decoder.c(serialDescriptor);
        int i = 0;
        boolean z = true;
        String str = null;
        ImageDto imageDto = null;
        // Decodes elements in whatever order the returned indices give, until -1 arrives; any
        // index above 1 goes to ThrowHelper.throwUnknownField. Fields that never arrive stay null
        // in the new AttributeDto.
        while (z) {
            int index = a.w(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index != 0) {
                if (index != 1) {
                    ThrowHelper.throwUnknownField(index);
                    return null;
                }
                // The previous imageDto is handed back into the read, so a repeated index 1
                // receives the earlier value.
                imageDto = (ImageDto) a.j(serialDescriptor, 1, ImageDtoSerializer.INSTANCE, imageDto);
                i |= 2;
            } else {
                str = a.u(serialDescriptor, 0);
                i |= 1;
            }
        }
        a.a(serialDescriptor);
        return new AttributeDto(str, imageDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AttributeDto attributeDto = (AttributeDto) obj;
        // getClass() throws NullPointerException on a null value before any element is written.
        attributeDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        qm2 a = encoder.c(serialDescriptor);
        a.p(serialDescriptor, 0, attributeDto.label);
        a.y(serialDescriptor, 1, ImageDtoSerializer.INSTANCE, attributeDto.icon);
        a.a(serialDescriptor);
    }
}
